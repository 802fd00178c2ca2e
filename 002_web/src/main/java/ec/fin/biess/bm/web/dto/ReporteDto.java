package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Dto con los filtros de los reportes de estadísticas y auditoría.
 */
public class ReporteDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date fechaDesde;
	private Date fechaHasta;
	/**
	 * "valor-etiqueta" del servicio en ejecutarReporte; código de auditoría en auditoria.
	 */
	private String tipoServicio;
	private String usuario; // "valor-etiqueta"
	private String rol; // "valor-etiqueta"

	public Date getFechaDesde() {
		return fechaDesde;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public String getTipoServicio() {
		return tipoServicio;
	}

	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getRol() {
		return rol;
	}

	public void setRol(String rol) {
		this.rol = rol;
	}
}
