package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Dto que se mapea con la tabla BM_USUARIOS_OPCION_TBL.
 */
public class UsuariosOpcionesDto implements Serializable {

	/**
	 * The same serialization rule as the other DTOs applies. Keep 1L only while field changes stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * urId, urEstado and the group and role keys are primitives. They default to 0 and cannot
	 * carry null.
	 */
	private long urId; // ID_USUARIOS_OPCION
	private int urEstado; // US_ESTADO
	private String urEstadoDesc; // Descripción Estado
	/**
	 * Both dates are stored by reference. Mutating the passed Timestamp afterwards changes this
	 * object.
	 */
	private Timestamp urFecAccion; // US_FEC_ASIGNACION_OPC
	private Timestamp urFecModificacion; // US_FEC_MODIFICACION
	/**
	 * Each key has a matching Desc field that is set on its own. Nothing here keeps the pair
	 * consistent.
	 */
	private long bmGruposTbl; // BM_GRUPOS_TBL
	private String bmGruposTblDesc; // Descripción BM_GRUPOS_TBL
	private long bmRolesTbl; // BM_ROLES_TBL
	private String bmRolesTblDesc; // Descripción BM_ROLES_TBL
	/**
	 * The numbering runs opposite to the action: Tbl2 is the user receiving the option and Tbl1
	 * the user granting it. Swapping them reverses who is recorded as acting.
	 */
	private String bmUsuariosTbl2; // ID_USUARIO_ASIGNADO
	private String bmUsuariosTbl2Desc; // Descripción ID_USUARIO_ASIGNADO
	private String bmUsuariosTbl1; // ID_USUARIO_ASIGNA
	private String bmUsuariosTbl1Desc; // Descripción ID_USUARIO_ASIGNA
	/**
	 * Stored as the given text. No address format is checked here.
	 */
	private String urIp; // US_IP

	/**
	 * @return the urId
	 */
	public long getUrId() {
		return urId;
	}

	/**
	 * @param urId
	 *            the urId to set
	 */
	public void setUrId(long urId) {
		this.urId = urId;
	}

	/**
	 * @return the urEstado
	 */
	public int getUrEstado() {
		return urEstado;
	}

	/**
	 * @param urEstado
	 *            the urEstado to set
	 */
	public void setUrEstado(int urEstado) {
		this.urEstado = urEstado;
	}

	/**
	 * @return the urEstadoDesc
	 */
	public String getUrEstadoDesc() {
		return urEstadoDesc;
	}

	/**
	 * @param urEstadoDesc
	 *            the urEstadoDesc to set
	 */
	public void setUrEstadoDesc(String urEstadoDesc) {
		this.urEstadoDesc = urEstadoDesc;
	}

	/**
	 * @return the urFecAccion
	 */
	public Timestamp getUrFecAccion() {
		return urFecAccion;
	}

	/**
	 * @param urFecAccion
	 *            the urFecAccion to set
	 */
	public void setUrFecAccion(Timestamp urFecAccion) {
		this.urFecAccion = urFecAccion;
	}

	/**
	 * @return the urFecModificacion
	 */
	public Timestamp getUrFecModificacion() {
		return urFecModificacion;
	}

	/**
	 * @param urFecModificacion
	 *            the urFecModificacion to set
	 */
	public void setUrFecModificacion(Timestamp urFecModificacion) {
		this.urFecModificacion = urFecModificacion;
	}

	/**
	 * @return the bmGruposTbl
	 */
	public long getBmGruposTbl() {
		return bmGruposTbl;
	}

	/**
	 * @param bmGruposTbl
	 *            the bmGruposTbl to set
	 */
	public void setBmGruposTbl(long bmGruposTbl) {
		this.bmGruposTbl = bmGruposTbl;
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
	 * @return the bmRolesTbl
	 */
	public long getBmRolesTbl() {
		return bmRolesTbl;
	}

	/**
	 * @param bmRolesTbl
	 *            the bmRolesTbl to set
	 */
	public void setBmRolesTbl(long bmRolesTbl) {
		this.bmRolesTbl = bmRolesTbl;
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
	 * @return the bmUsuariosTbl2
	 */
	public String getBmUsuariosTbl2() {
		return bmUsuariosTbl2;
	}

	/**
	 * @param bmUsuariosTbl2
	 *            the bmUsuariosTbl2 to set
	 */
	public void setBmUsuariosTbl2(String bmUsuariosTbl2) {
		this.bmUsuariosTbl2 = bmUsuariosTbl2;
	}

	/**
	 * @return the bmUsuariosTbl2Desc
	 */
	public String getBmUsuariosTbl2Desc() {
		return bmUsuariosTbl2Desc;
	}

	/**
	 * @param bmUsuariosTbl2Desc
	 *            the bmUsuariosTbl2Desc to set
	 */
	public void setBmUsuariosTbl2Desc(String bmUsuariosTbl2Desc) {
		this.bmUsuariosTbl2Desc = bmUsuariosTbl2Desc;
	}

	/**
	 * @return the bmUsuariosTbl1
	 */
	public String getBmUsuariosTbl1() {
		return bmUsuariosTbl1;
	}

	/**
	 * @param bmUsuariosTbl1
	 *            the bmUsuariosTbl1 to set
	 */
	public void setBmUsuariosTbl1(String bmUsuariosTbl1) {
		this.bmUsuariosTbl1 = bmUsuariosTbl1;
	}

	/**
	 * @return the bmUsuariosTbl1Desc
	 */
	public String getBmUsuariosTbl1Desc() {
		return bmUsuariosTbl1Desc;
	}

	/**
	 * @param bmUsuariosTbl1Desc
	 *            the bmUsuariosTbl1Desc to set
	 */
	public void setBmUsuariosTbl1Desc(String bmUsuariosTbl1Desc) {
		this.bmUsuariosTbl1Desc = bmUsuariosTbl1Desc;
	}

	/**
	 * @return the urIp
	 */
	public String getUrIp() {
		return urIp;
	}

	/**
	 * @param urIp
	 *            the urIp to set
	 */
	public void setUrIp(String urIp) {
		this.urIp = urIp;
	}

}
