/*
 * Maps BM_USUARIOSROLES_TBL to a JPA entity with a sequence key, each row linking a user to a role
 * and a group. It holds two separate Usuarios references: one for the user the row belongs to and
 * one stored in UR_USUARIO_ACCION. All four links are lazy and all are owned here. findRoles
 * selects the rows of one user by login name through usuarios2.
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
@Table(name = "BM_USUARIOSROLES_TBL")
@NamedQueries({

		@NamedQuery(name = "UsuariosRoles.findRoles", query = "SELECT b FROM UsuariosRoles b where b.usuarios2.usUsuario = :usuario"),

		@NamedQuery(name = "UsuariosRoles.findAll", query = "SELECT b FROM UsuariosRoles b"),

		@NamedQuery(name = "UsuariosRoles.findById", query = "SELECT b FROM UsuariosRoles b where b.urId = :urId") })

@SequenceGenerator(name = "bmusrspcionesseq", sequenceName = "BM_USUARIOSROLES_SEQ", allocationSize = 1)
public class UsuariosRoles implements Serializable {

	private static final long serialVersionUID = 1L;
	// The generator named here is declared on the class with allocationSize 1. The strategy is
	// left at its AUTO default, so the provider decides how to apply that generator.
	@Id
	@GeneratedValue(generator = "bmusrspcionesseq")
	@Column(name = "UR_ID")
	private long urId;

	@Column(name = "UR_ESTADO")
	private BigDecimal urEstado;

	@Column(name = "UR_IP")
	private String urIp;

	@Column(name = "UR_FEC_ACCION")
	private Timestamp urFecAccion;

	@Column(name = "UR_FEC_MODIFICACION")
	private Timestamp urFecModificacion;

	// All four links are lazy, so grupos, roles and both users may be loaded only when first read.
	// Reading them after the entity is detached may fail, depending on the provider.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UR_ID_GRUPO")
	private Grupos grupos;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UR_ID_ROL")
	private Roles roles;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UR_USUARIO_ACCION")
	private Usuarios usuarios1;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UR_USUARIO")
	private Usuarios usuarios2;

	public long getUrId() {
		return urId;
	}

	public void setUrId(long urId) {
		this.urId = urId;
	}

	public BigDecimal getUrEstado() {
		return urEstado;
	}

	public void setUrEstado(BigDecimal urEstado) {
		this.urEstado = urEstado;
	}

	public Timestamp getUrFecAccion() {
		return urFecAccion;
	}

	public void setUrFecAccion(Timestamp urFecAccion) {
		this.urFecAccion = urFecAccion;
	}

	public Timestamp getUrFecModificacion() {
		return urFecModificacion;
	}

	public void setUrFecModificacion(Timestamp urFecModificacion) {
		this.urFecModificacion = urFecModificacion;
	}

	// The accessors for grupos and roles use the Bm...Tbl names. The mapping is unaffected,
	// because @Id on a field selects field access, which works from field names.
	public Grupos getBmGruposTbl() {
		return grupos;
	}

	public void setBmGruposTbl(Grupos grupos) {
		this.grupos = grupos;
	}

	public Roles getBmRolesTbl() {
		return roles;
	}

	public void setBmRolesTbl(Roles roles) {
		this.roles = roles;
	}

	public Usuarios getUsuarios1() {
		return usuarios1;
	}

	public void setUsuarios1(Usuarios usuarios1) {
		this.usuarios1 = usuarios1;
	}

	public Usuarios getUsuarios2() {
		return usuarios2;
	}

	public void setUsuarios2(Usuarios usuarios2) {
		this.usuarios2 = usuarios2;
	}

	public String getUrIp() {
		return urIp;
	}

	public void setUrIp(String urIp) {
		this.urIp = urIp;
	}

}
