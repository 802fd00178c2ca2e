/*
 * Maps BM_TRACKINGDETALLE_TBL rows to stages, each belonging to one TrackingCabecera through the
 * TD_IDCABECERA foreign key and owning its own TrackingSubdetalle rows. The @ManyToOne here is the
 * owning side of the header link. The subdetail list is the inverse view, kept by
 * TrackingSubdetalle.trackingDetalle. Three named queries read details: all of them, those of one
 * header, or one by its string key.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BM_TRACKINGDETALLE_TBL")
@NamedQueries({ 
// findById binds :idCabecera to the parent header's key and returns that header's details sorted
// by description, or an empty list when none match. findByCodigo matches the primary key, so it
// returns at most one row.
@NamedQuery(name = "TrackingDetalle.findById", query = "SELECT b FROM TrackingDetalle b"
		+ " where b.trackingCabecera.tcIdcabecera = :idCabecera order by b.tdDescripcionetapa"),
@NamedQuery(name = "TrackingDetalle.findAll", query = "SELECT b FROM TrackingDetalle b order by b.tdDescripcionetapa"),
@NamedQuery(name = "TrackingDetalle.findByCodigo", query = "SELECT b FROM TrackingDetalle b where b.tdIdcodigodetalle = :idcodigoDetalle")
})
public class TrackingDetalle implements Serializable {
	private static final long serialVersionUID = 1L;
	// The key is a string with no generator, so the caller must set tdIdcodigodetalle before
	// persisting. Two details with the same code collide on the primary key.
	@Id
	@Column(name = "TD_IDCODIGODETALLE")
	private String tdIdcodigodetalle;

	@Column(name = "TD_DESCRIPCIONETAPA")
	private String tdDescripcionetapa;

	@Column(name = "TD_FECHACREACION")
	private Timestamp tdFechacreacion;

	@Column(name = "TD_FECHAMODIFICACION")
	private Timestamp tdFechamodificacion;

	// An ordinary numeric column, separate from the string key.
	@Column(name = "TD_IDDETALLE")
	private BigDecimal tdIddetalle;

	@Column(name = "TD_ORIGENETAPA")
	private String tdOrigenetapa;

	// Owning side: the value set here is what fills TD_IDCABECERA on insert or update. Leaving it
	// null writes a null foreign key.
	@ManyToOne
	@JoinColumn(name = "TD_IDCABECERA")
	private TrackingCabecera trackingCabecera;

	// Inverse view of TrackingSubdetalle.trackingDetalle. Changes made only to this list are not
	// written.
	@OneToMany(mappedBy = "trackingDetalle")
	private List<TrackingSubdetalle> trackingSubdetalles;

	public String getTdIdcodigodetalle() {
		return tdIdcodigodetalle;
	}

	public void setTdIdcodigodetalle(String tdIdcodigodetalle) {
		this.tdIdcodigodetalle = tdIdcodigodetalle;
	}

	public String getTdDescripcionetapa() {
		return tdDescripcionetapa;
	}

	public void setTdDescripcionetapa(String tdDescripcionetapa) {
		this.tdDescripcionetapa = tdDescripcionetapa;
	}

	public Timestamp getTdFechacreacion() {
		return tdFechacreacion;
	}

	public void setTdFechacreacion(Timestamp tdFechacreacion) {
		this.tdFechacreacion = tdFechacreacion;
	}

	public Timestamp getTdFechamodificacion() {
		return tdFechamodificacion;
	}

	public void setTdFechamodificacion(Timestamp tdFechamodificacion) {
		this.tdFechamodificacion = tdFechamodificacion;
	}

	public BigDecimal getTdIddetalle() {
		return tdIddetalle;
	}

	public void setTdIddetalle(BigDecimal tdIddetalle) {
		this.tdIddetalle = tdIddetalle;
	}

	public String getTdOrigenetapa() {
		return tdOrigenetapa;
	}

	public void setTdOrigenetapa(String tdOrigenetapa) {
		this.tdOrigenetapa = tdOrigenetapa;
	}

	public TrackingCabecera getTrackingCabecera() {
		return trackingCabecera;
	}

	public void setTrackingCabecera(TrackingCabecera trackingCabecera) {
		this.trackingCabecera = trackingCabecera;
	}
	

	public List<TrackingSubdetalle> getTrackingSubdetalles() {
		return trackingSubdetalles;
	}

	public void setTrackingSubdetalles(
			List<TrackingSubdetalle> trackingSubdetalles) {
		this.trackingSubdetalles = trackingSubdetalles;
	}

}
