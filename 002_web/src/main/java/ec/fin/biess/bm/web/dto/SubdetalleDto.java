/*
 * Carries one tracking sub-detail record between layers as a plain serializable bean; its
 * accessors only read and write the six fields.
 */
package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

public class SubdetalleDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unset id reads as 0 rather than null; code that tells new records from
	 * stored ones cannot rely on null here.
	 */
	private long tsIdDescripcion;
	private String tsCodigoDescripcion;
	private String tsIdCodigoDetalle;
	private String tsDetalleDescripcion;
	/**
	 * Both timestamps are kept by reference and may be null; nothing here requires creation to
	 * precede modification.
	 */
	private Timestamp tsFechaCreacion;
	private Timestamp tsFechaModificacion;

	public long getTsIdDescripcion() {
		return tsIdDescripcion;
	}

	public void setTsIdDescripcion(long tsIdDescripcion) {
		this.tsIdDescripcion = tsIdDescripcion;
	}

	public String getTsCodigoDescripcion() {
		return tsCodigoDescripcion;
	}

	public void setTsCodigoDescripcion(String tsCodigoDescripcion) {
		this.tsCodigoDescripcion = tsCodigoDescripcion;
	}

	public String getTsIdCodigoDetalle() {
		return tsIdCodigoDetalle;
	}

	public void setTsIdCodigoDetalle(String tsIdCodigoDetalle) {
		this.tsIdCodigoDetalle = tsIdCodigoDetalle;
	}

	public String getTsDetalleDescripcion() {
		return tsDetalleDescripcion;
	}

	public void setTsDetalleDescripcion(String tsDetalleDescripcion) {
		this.tsDetalleDescripcion = tsDetalleDescripcion;
	}

	public Timestamp getTsFechaCreacion() {
		return tsFechaCreacion;
	}

	public void setTsFechaCreacion(Timestamp tsFechaCreacion) {
		this.tsFechaCreacion = tsFechaCreacion;
	}

	public Timestamp getTsFechaModificacion() {
		return tsFechaModificacion;
	}

	public void setTsFechaModificacion(Timestamp tsFechaModificacion) {
		this.tsFechaModificacion = tsFechaModificacion;
	}

}
