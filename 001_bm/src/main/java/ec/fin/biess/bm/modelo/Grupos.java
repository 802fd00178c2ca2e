/*
 * Maps BM_GROUPS rows in BM_GRUPOS_TBL, whose numeric ids come from BM_GRUPOS_SEQ, with a name,
 * state flag, timestamps, IP text and the acting user loaded lazily. RolesOpciones and
 * UsuariosRoles own the foreign keys back to a group through their grupos field. The two lists
 * here are only the inverse side, so adding to or removing from them does not change the table.
 * Linking a group means setting grupos on the other entity.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BM_GRUPOS_TBL")
@NamedQueries({
		// findActive keeps only groups whose grEstado equals 1, and findAll returns every group.
		// Both sort by id, and findById matches one id.
		@NamedQuery(name = "Grupos.findAll", query = "SELECT b FROM Grupos b order by b.grIdGrupo"),
		@NamedQuery(name = "Grupos.findActive", query = "SELECT b FROM Grupos b where b.grEstado = 1 order by b.grIdGrupo"),
		@NamedQuery(name = "Grupos.findById", query = "SELECT b FROM Grupos b where b.grIdGrupo = :grIdGrupo") })
@SequenceGenerator(name ="bmgruposseq",sequenceName="BM_GRUPOS_SEQ",allocationSize=1)
@SuppressWarnings("serial")
public class Grupos implements Serializable {
	
	private static final long serialVersionUID = 1L;

	// The id is drawn from BM_GRUPOS_SEQ with allocationSize 1, so each insert fetches a single
	// sequence value. Because the field is a primitive long, an unsaved group reads 0, not null.
	@Id	
	@GeneratedValue(generator="bmgruposseq")
	@Column(name = "GR_ID_GRUPO")
	private long grIdGrupo;
	
	@Column(name = "GR_ESTADO")
	private BigDecimal grEstado;

	@Column(name = "GR_FEC_CREACION")
	private Timestamp grFecCreacion;

	@Column(name = "GR_FEC_MODIFICACION")
	private Timestamp grFecModificacion;

	@Column(name = "GR_NOMBRE")
	private String grNombre;

	// Free text with no format checked here; it is stored as given.
	@Column(name = "GR_IP")
	private String grIp;

	//bi-directional many-to-one association to Usuarios
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="GR_USUARIO_ACCION")
	private Usuarios usuarios;

	//bi-directional one-to-many association to RolesOpciones
	@OneToMany(mappedBy="grupos")
	private List<RolesOpciones> rolesOpciones;

	//bi-directional one-to-many association to UsuariosRoles
	@OneToMany(mappedBy = "grupos")
	private List<UsuariosRoles> usuariosRoles;

	// JPA builds instances through this no-argument constructor when loading rows.
	public Grupos() {
	}

	public long getGrIdGrupo() {
		return this.grIdGrupo;
	}

	public void setGrIdGrupo(long grIdGrupo) {
		this.grIdGrupo = grIdGrupo;
	}

	public BigDecimal getGrEstado() {
		return this.grEstado;
	}

	public void setGrEstado(BigDecimal grEstado) {
		this.grEstado = grEstado;
	}

	public Timestamp getGrFecCreacion() {
		return this.grFecCreacion;
	}

	public void setGrFecCreacion(Timestamp grFecCreacion) {
		this.grFecCreacion = grFecCreacion;
	}

	public Timestamp getGrFecModificacion() {
		return this.grFecModificacion;
	}

	public void setGrFecModificacion(Timestamp grFecModificacion) {
		this.grFecModificacion = grFecModificacion;
	}

	public String getGrNombre() {
		return this.grNombre;
	}

	public void setGrNombre(String grNombre) {
		this.grNombre = grNombre;
	}

	public Usuarios getUsuarios() {
		return this.usuarios;
	}

	public void setUsuarios(Usuarios usuarios) {
		this.usuarios = usuarios;
	}

	public String getGrIp() {
		return grIp;
	}

	public void setGrIp(String grIp) {
		this.grIp = grIp;
	}

	public List<RolesOpciones> getRolesOpciones() {
		return this.rolesOpciones;
	}

	public void setRolesOpciones(List<RolesOpciones> rolesOpciones) {
		this.rolesOpciones = rolesOpciones;
	}
	
	// Returns the mapped list itself, not a copy. Edits to it are not written because the owning
	// side is UsuariosRoles.grupos.
	public List<UsuariosRoles> getUsuariosRoles() {
		return usuariosRoles;
	}

	public void setUsuariosRoles(List<UsuariosRoles> usuariosRoles) {
		this.usuariosRoles = usuariosRoles;
	}

}
