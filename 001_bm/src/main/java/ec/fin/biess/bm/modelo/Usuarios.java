/*
 * Maps BM_USUARIOS_TBL to a JPA entity, one row per user, keyed by the login name in usUsuario. It
 * sits at the inverse end of several one-to-many links. Groups, options, role-option pairs and
 * roles each point back through a field named usuarios. UsuariosRoles points back twice, once per
 * user column. None of these lists is written from here, because the other entities own the
 * foreign keys. The named queries list users by name, fetch one by exact login name, and search
 * with a LIKE pattern.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BM_USUARIOS_TBL")
@NamedQueries({

		// Usuarios.login compares only usUsuario and takes no password parameter, and it returns
		// at most one user because usUsuario is the key. findByUser adds no wildcards, so callers
		// must put % into :usuario for a partial match, for example 'adm%'.
		@NamedQuery(name = "Usuarios.findAll", query = "SELECT b FROM Usuarios b order by b.usNombre"),

		@NamedQuery(name = "Usuarios.login", query = "SELECT b FROM Usuarios b where b.usUsuario = :usuario"),

		@NamedQuery(name = "Usuarios.findByUser", query = "SELECT b FROM Usuarios b where b.usUsuario like :usuario order by b.usUsuario") })
public class Usuarios implements Serializable {
	private static final long serialVersionUID = 1L;

	// The key is the login name itself. No generator is declared, so it must be set before
	// persisting.
	@Id
	@Column(name = "US_USUARIO")
	private String usUsuario;

	@Column(name = "US_CEDULA")
	private String usCedula;

	// The entity applies no conversion to usClave. It stores and returns exactly the string it is
	// given.
	@Column(name = "US_CLAVE")
	private String usClave;

	@Column(name = "US_CODIGO_ACTIVACION")
	private String usCodigoActivacion;

	@Column(name = "US_ESTADO")
	private BigDecimal usEstado;

	@Column(name = "US_FEC_CREACION")
	private Timestamp usFecCreacion;

	@Column(name = "US_FEC_MODIFICACION")
	private Timestamp usFecModificacion;

	@Column(name = "US_NOMBRE")
	private String usNombre;

	@Column(name = "US_IP")
	private String usIp;
	
	@Column(name = "US_EMAIL")
	private String usEmail;

	@Column(name = "US_FEC_CAMBIO_CLAVE")
	private Timestamp usFecCambioClave;

	@OneToMany(mappedBy = "usuarios")
	private List<Grupos> grupos;

	@OneToMany(mappedBy = "usuarios")
	private List<Opciones> opciones;

	@OneToMany(mappedBy = "usuarios")
	private List<RolesOpciones> rolesOpciones;

	@OneToMany(mappedBy = "usuarios")
	private List<Roles> roles;

	// Two inverse lists over UsuariosRoles. bmUsuariosrolesTbls1 follows UR_USUARIO_ACCION through
	// usuarios1, and bmUsuariosrolesTbls2 follows UR_USUARIO through usuarios2, so one user can be
	// linked to the same row from either side.
	@OneToMany(mappedBy = "usuarios1")
	private List<UsuariosRoles> bmUsuariosrolesTbls1;

	@OneToMany(mappedBy = "usuarios2")
	private List<UsuariosRoles> bmUsuariosrolesTbls2;

	public String getUsUsuario() {
		return usUsuario;
	}

	public void setUsUsuario(String usUsuario) {
		this.usUsuario = usUsuario;
	}

	public String getUsCedula() {
		return usCedula;
	}

	public void setUsCedula(String usCedula) {
		this.usCedula = usCedula;
	}

	public String getUsClave() {
		return usClave;
	}

	public void setUsClave(String usClave) {
		this.usClave = usClave;
	}

	public String getUsCodigoActivacion() {
		return usCodigoActivacion;
	}

	public void setUsCodigoActivacion(String usCodigoActivacion) {
		this.usCodigoActivacion = usCodigoActivacion;
	}

	public BigDecimal getUsEstado() {
		return usEstado;
	}

	public void setUsEstado(BigDecimal usEstado) {
		this.usEstado = usEstado;
	}

	public Timestamp getUsFecCreacion() {
		return usFecCreacion;
	}

	public void setUsFecCreacion(Timestamp usFecCreacion) {
		this.usFecCreacion = usFecCreacion;
	}

	public Timestamp getUsFecModificacion() {
		return usFecModificacion;
	}

	public void setUsFecModificacion(Timestamp usFecModificacion) {
		this.usFecModificacion = usFecModificacion;
	}

	public String getUsNombre() {
		return usNombre;
	}

	public void setUsNombre(String usNombre) {
		this.usNombre = usNombre;
	}

	public void setBmUsuariosrolesTbls2(
			List<UsuariosRoles> bmUsuariosrolesTbls2) {
		this.bmUsuariosrolesTbls2 = bmUsuariosrolesTbls2;
	}

	public Timestamp getUsFecCambioClave() {
		return usFecCambioClave;
	}

	public void setUsFecCambioClave(Timestamp usFecCambioClave) {
		this.usFecCambioClave = usFecCambioClave;
	}

	public String getUsIp() {
		return usIp;
	}

	public void setUsIp(String usIp) {
		this.usIp = usIp;
	}

	public List<Grupos> getGrupos() {
		return grupos;
	}

	public void setGrupos(List<Grupos> grupos) {
		this.grupos = grupos;
	}

	public List<Opciones> getOpciones() {
		return opciones;
	}

	public void setOpciones(List<Opciones> opciones) {
		this.opciones = opciones;
	}

	public List<RolesOpciones> getRolesOpciones() {
		return rolesOpciones;
	}

	public void setRolesOpciones(List<RolesOpciones> rolesOpciones) {
		this.rolesOpciones = rolesOpciones;
	}

	public List<Roles> getRoles() {
		return roles;
	}

	public void setRoles(List<Roles> roles) {
		this.roles = roles;
	}

	public String getUsEmail() {
		return usEmail;
	}

	public void setUsEmail(String usEmail) {
		this.usEmail = usEmail;
	}
	
	

}
