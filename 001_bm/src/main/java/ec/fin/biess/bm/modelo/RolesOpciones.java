/*
 * Maps BM_ROLESOPCIONES_TBL rows, each granting one option to one role within one group under its
 * own sequence id. It owns the foreign keys RO_ID_GRUPO, RO_ID_OPCION and RO_ID_ROL, so setting
 * grupos, opciones and roles is what stores the link. The lists on Grupos, Opciones and Roles only
 * read it back. The named queries navigate these three references to list a role's options within
 * a group.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BM_ROLESOPCIONES_TBL")
@NamedQueries({
		@NamedQuery(name = "RolesOpciones.findAll", query = "SELECT b FROM RolesOpciones b"),
	    @NamedQuery(name = "RolesOpciones.findById", query = "SELECT b FROM RolesOpciones b where b.roId = :roId"),
	    @NamedQuery(name = "RolesOpciones.findByRolId", query = "SELECT b.opciones FROM RolesOpciones b where b.roles.roIdRol = :roIdRol and b.grupos.grIdGrupo = :grIdGrupo order by b.opciones.opIdOpcion"),
	    @NamedQuery(name = "RolesOpciones.findByRolId1", query = "SELECT b FROM RolesOpciones b where b.roles.roIdRol = :roIdRol and b.grupos.grIdGrupo = :grIdGrupo")})
@SequenceGenerator(name ="bmrolesopcionesseq",sequenceName="BM_ROLESOPCIONES_SEQ",allocationSize=1)
@SuppressWarnings("serial")
public class RolesOpciones implements Serializable {
	private static final long serialVersionUID = 1L;

	// Surrogate id drawn from BM_ROLESOPCIONES_SEQ one value per insert. Nothing in the mapping
	// stops two rows from linking the same role, group and option.
	@Id	
	@GeneratedValue(generator="bmrolesopcionesseq")
	@Column(name = "RO_ID")
	private long roId;

	// State of the grant, kept separately from the state of the option or role. The shown queries
	// ignore it.
	@Column(name = "RO_ESTADO")
	private BigDecimal roEstado;

	@Column(name = "RO_FEC_ASIGNACION")
	private Timestamp roFecAsignacion;

	@Column(name = "RO_IP")
	private String roIp;

	//bi-directional many-to-one association to Grupos
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="RO_ID_GRUPO")
	private Grupos grupos;

	//bi-directional many-to-one association to Opciones
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="RO_ID_OPCION")
	private Opciones opciones;


	//bi-directional many-to-one association to Roles
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="RO_ID_ROL")
	private Roles roles;

	//many-to-one association to Usuarios
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="RO_USUARIO_ACCION")
	private Usuarios usuarios;

	public RolesOpciones() {
	}

	public long getRoId() {
		return this.roId;
	}

	public void setRoId(long roId) {
		this.roId = roId;
	}

	public BigDecimal getRoEstado() {
		return this.roEstado;
	}

	public void setRoEstado(BigDecimal roEstado) {
		this.roEstado = roEstado;
	}

	public Timestamp getRoFecAsignacion() {
		return this.roFecAsignacion;
	}

	public void setRoFecAsignacion(Timestamp roFecAsignacion) {
		this.roFecAsignacion = roFecAsignacion;
	}

	public Opciones getOpciones() {
		return this.opciones;
	}

	public void setOpciones(Opciones opciones) {
		this.opciones = opciones;
	}

	public Usuarios getUsuarios() {
		return this.usuarios;
	}

	public void setUsuarios(Usuarios usuarios) {
		this.usuarios = usuarios;
	}

	public Roles getRoles() {
		return this.roles;
	}

	public void setRoles(Roles roles) {
		this.roles = roles;
	}

	public Grupos getGrupos() {
		return grupos;
	}
	// Assigns the group this grant belongs to. findByRolId and findByRolId1 navigate this
	// reference when filtering by grIdGrupo.
	public void setGrupos(Grupos grupos) {
		this.grupos = grupos;
	}

	public String getRoIp() {
		return roIp;
	}

	public void setRoIp(String roIp) {
		this.roIp = roIp;
	}

}
