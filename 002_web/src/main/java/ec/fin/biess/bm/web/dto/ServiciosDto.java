/*
 * Holds one service-catalogue record as a serializable bean whose getters and setters only store
 * and return fields, with no validation or derived values; every field starts as null until set.
 */
package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Entidad que representa a la tabla BM_CAT_SERVICIOS_TBL
 */
public class ServiciosDto implements Serializable {

	/**
	 * Fixed at 1, so the serialized form is treated as compatible even when fields are added or
	 * removed; changing the field layout without revising it can break deserialization of
	 * instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private String csTipo;
	private String csDescripcion;
	/**
	 * Numeric state held as BigDecimal, while its readable text lives separately in csEstadoDesc;
	 * neither setter updates the other, so callers must keep the pair consistent.
	 */
	private BigDecimal csEstado;
	// Descripción Estado
	private String csEstadoDesc;
	/**
	 * The three Timestamp fields are stored and returned by reference, so mutating a returned
	 * Timestamp changes the value held by this object.
	 */
	private Timestamp csFecCreacion;
	private Timestamp csFecSistema;
	private Timestamp csFecUltModificacion;
	private BigDecimal csPropietario;
	private BigDecimal csTrazaServicio;
	private String csUrlServicio;

	public String getCsTipo() {
		return csTipo;
	}

	public void setCsTipo(String csTipo) {
		this.csTipo = csTipo;
	}

	public String getCsDescripcion() {
		return csDescripcion;
	}

	public void setCsDescripcion(String csDescripcion) {
		this.csDescripcion = csDescripcion;
	}

	public BigDecimal getCsEstado() {
		return csEstado;
	}

	public void setCsEstado(BigDecimal csEstado) {
		this.csEstado = csEstado;
	}

	public Timestamp getCsFecCreacion() {
		return csFecCreacion;
	}

	public void setCsFecCreacion(Timestamp csFecCreacion) {
		this.csFecCreacion = csFecCreacion;
	}

	public Timestamp getCsFecSistema() {
		return csFecSistema;
	}

	public void setCsFecSistema(Timestamp csFecSistema) {
		this.csFecSistema = csFecSistema;
	}

	public Timestamp getCsFecUltModificacion() {
		return csFecUltModificacion;
	}

	public void setCsFecUltModificacion(Timestamp csFecUltModificacion) {
		this.csFecUltModificacion = csFecUltModificacion;
	}

	public BigDecimal getCsPropietario() {
		return csPropietario;
	}

	public void setCsPropietario(BigDecimal csPropietario) {
		this.csPropietario = csPropietario;
	}

	public BigDecimal getCsTrazaServicio() {
		return csTrazaServicio;
	}

	public void setCsTrazaServicio(BigDecimal csTrazaServicio) {
		this.csTrazaServicio = csTrazaServicio;
	}

	public String getCsUrlServicio() {
		return csUrlServicio;
	}

	public void setCsUrlServicio(String csUrlServicio) {
		this.csUrlServicio = csUrlServicio;
	}

	/**
	 * @return the csEstadoDesc
	 */
	public String getCsEstadoDesc() {
		return csEstadoDesc;
	}

	/**
	 * @param csEstadoDesc
	 *            the csEstadoDesc to set
	 */
	public void setCsEstadoDesc(String csEstadoDesc) {
		this.csEstadoDesc = csEstadoDesc;
	}

}
