/*
 * Maps BM_ROLES_TBL rows with a sequence-generated id, name, state flag, timestamps, IP text and
 * the acting user. Role-to-option grants live in RolesOpciones and role-to-user links in
 * UsuariosRoles. Each of those owns its foreign key through a field named roles, and the two lists
 * here only mirror them. Only the acting user, in RO_USUARIO_ACCION, is written from this side.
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
@Table(name = "BM_ROLES_TBL")
@NamedQueries({
		// findActive keeps roles whose roEstado equals 1, and findAll returns all roles. Both sort
		// by id, and findById matches one id.
		@NamedQuery(name = "Roles.findAll", query = "SELECT b FROM Roles b order by b.roIdRol"),
		@NamedQuery(name = "Roles.findActive", query = "SELECT b FROM Roles b where b.roEstado = 1 order by b.roIdRol"),
		@NamedQuery(name = "Roles.findById", query = "SELECT b FROM Roles b where b.roIdRol = :roIdRol") })
@SequenceGenerator(name ="bmrolesseq",sequenceName="BM_ROLES_SEQ",allocationSize=1)
public class Roles implements Serializable {
	private static final long serialVersionUID = 1L;

	// Drawn from BM_ROLES_SEQ one value per insert. Because the field is a primitive long, it
	// reads 0 until the entity is persisted.
	@Id	
	@GeneratedValue(generator="bmrolesseq")
	@Column(name = "RO_ID_ROL")
	private long roIdRol;

	@Column(name = "RO_ESTADO")
	private BigDecimal roEstado;

	@Column(name = "RO_FEC_CREACION")
	private Timestamp roFecCreacion;

	@Column(name = "RO_FEC_MODIFICACION")
	private Timestamp roFecModificacion;

	@Column(name = "RO_NOMBRE")
	private String roNombre;

	// Spelled roIP with an upper-case IP, so the accessors are getRoIP and setRoIP. Property-based
	// code must use that exact case.
	@Column(name = "RO_IP")
	private String roIP;

	//bi-directional one-to-many association to RolesOpciones
	@OneToMany(mappedBy="roles")
	private List<RolesOpciones> rolesOpciones;

	//bi-directional many-to-one association to Usuarios
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RO_USUARIO_ACCION")
	private Usuarios usuarios;


	//bi-directional one-to-many association to UsuariosRoles
	@OneToMany(mappedBy="roles")
	private List<UsuariosRoles> usuariosRoles;

	public Roles() {
	}

	public long getRoIdRol() {
		return this.roIdRol;
	}

	public void setRoIdRol(long roIdRol) {
		this.roIdRol = roIdRol;
	}

	public BigDecimal getRoEstado() {
		return this.roEstado;
	}

	public void setRoEstado(BigDecimal roEstado) {
		this.roEstado = roEstado;
	}

	public Timestamp getRoFecCreacion() {
		return this.roFecCreacion;
	}

	public void setRoFecCreacion(Timestamp roFecCreacion) {
		this.roFecCreacion = roFecCreacion;
	}

	public Timestamp getRoFecModificacion() {
		return this.roFecModificacion;
	}

	public void setRoFecModificacion(Timestamp roFecModificacion) {
		this.roFecModificacion = roFecModificacion;
	}

	public String getRoNombre() {
		return this.roNombre;
	}

	public void setRoNombre(String roNombre) {
		this.roNombre = roNombre;
	}

	public String getRoIP() {
		return this.roIP;
	}

	public void setRoIP(String roIP) {
		this.roIP = roIP;
	}

	// Inverse list mapped by UsuariosRoles.roles. Changes to it are not persisted unless each
	// UsuariosRoles has its roles field set.
	public List<UsuariosRoles> getUsuariosRoles() {
		return usuariosRoles;
	}

	public void setUsuariosRoles(List<UsuariosRoles> usuariosRoles) {
		this.usuariosRoles = usuariosRoles;
	}

	public List<RolesOpciones> getRolesOpciones() {
		return rolesOpciones;
	}

	public void setRolesOpciones(List<RolesOpciones> rolesOpciones) {
		this.rolesOpciones = rolesOpciones;
	}

	// Lazy many-to-one, so the acting user is loaded on access. Setting it writes
	// RO_USUARIO_ACCION.
	public Usuarios getUsuarios() {
		return usuarios;
	}

	public void setUsuarios(Usuarios usuarios) {
		this.usuarios = usuarios;
	}

}
