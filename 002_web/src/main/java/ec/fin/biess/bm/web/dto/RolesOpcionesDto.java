package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Clase que hace el mapeo de la tabla BM_ROLES_OPCIONES_TBL
 */
public class RolesOpcionesDto implements Serializable {

	/**
	 * Kept at 1L. With the same value, added or removed fields are tolerated on deserialization
	 * and left at their defaults instead of failing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The id, state and reference keys are primitives. An unset field is 0 and can never be null,
	 * so 0 cannot be told apart from "no value".
	 */
	private long roId;
	private int roEstado;
	private Timestamp roFecAsignacion;
	/**
	 * Each key has a matching Desc text field that is set separately. Nothing here keeps a
	 * description in step with its key.
	 */
	private long bmGruposTbl;
	// Nombre del objeto BM_GRUPOS_TBL
	private String bmGruposTblDesc;
	private long bmOpcionesTbl;
	// Nombre del objeto BM_OPCIONES_TBL
	private String bmOpcionesTblDesc;
	private long bmRolesTbl;
	// Nombre del objeto BM_ROLES_TBL
	private String bmRolesTblDesc;
	/**
	 * Unlike the other references this key is a String, so compare it with equals, not ==.
	 */
	private String bmUsuariosTbl;
	// Descripción del estado
	private String roEstadoDesc;

	// getters and setters
	public long getRoId() {
		return roId;
	}

	public void setRoId(long roId) {
		this.roId = roId;
	}

	public int getRoEstado() {
		return roEstado;
	}

	public void setRoEstado(int roEstado) {
		this.roEstado = roEstado;
	}

	public Timestamp getRoFecAsignacion() {
		return roFecAsignacion;
	}

	public void setRoFecAsignacion(Timestamp roFecAsignacion) {
		this.roFecAsignacion = roFecAsignacion;
	}

	public long getBmGruposTbl() {
		return bmGruposTbl;
	}

	public void setBmGruposTbl(long bmGruposTbl) {
		this.bmGruposTbl = bmGruposTbl;
	}

	public long getBmOpcionesTbl() {
		return bmOpcionesTbl;
	}

	public void setBmOpcionesTbl(long bmOpcionesTbl) {
		this.bmOpcionesTbl = bmOpcionesTbl;
	}

	public long getBmRolesTbl() {
		return bmRolesTbl;
	}

	public void setBmRolesTbl(long bmRolesTbl) {
		this.bmRolesTbl = bmRolesTbl;
	}

	public String getBmUsuariosTbl() {
		return bmUsuariosTbl;
	}

	public void setBmUsuariosTbl(String bmUsuariosTbl) {
		this.bmUsuariosTbl = bmUsuariosTbl;
	}

	/**
	 * @return the bmGruposTblDesc
	 */
	public String getBmGruposTblDesc() {
		return bmGruposTblDesc;
	}

	/**
	 * @param bmGruposTblDesc
	 *            the bmGruposTblDesc to set
	 */
	public void setBmGruposTblDesc(String bmGruposTblDesc) {
		this.bmGruposTblDesc = bmGruposTblDesc;
	}

	/**
	 * @return the bmOpcionesTblDesc
	 */
	public String getBmOpcionesTblDesc() {
		return bmOpcionesTblDesc;
	}

	/**
	 * @param bmOpcionesTblDesc
	 *            the bmOpcionesTblDesc to set
	 */
	public void setBmOpcionesTblDesc(String bmOpcionesTblDesc) {
		this.bmOpcionesTblDesc = bmOpcionesTblDesc;
	}

	/**
	 * @return the bmRolesTblDesc
	 */
	public String getBmRolesTblDesc() {
		return bmRolesTblDesc;
	}

	/**
	 * @param bmRolesTblDesc
	 *            the bmRolesTblDesc to set
	 */
	public void setBmRolesTblDesc(String bmRolesTblDesc) {
		this.bmRolesTblDesc = bmRolesTblDesc;
	}

	/**
	 * @return the roEstadoDesc
	 */
	public String getRoEstadoDesc() {
		return roEstadoDesc;
	}

	/**
	 * @param roEstadoDesc
	 *            the roEstadoDesc to set
	 */
	public void setRoEstadoDesc(String roEstadoDesc) {
		this.roEstadoDesc = roEstadoDesc;
	}

}
