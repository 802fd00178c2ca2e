/*
 * Maps BM_TRACKINGSUBDETALLE_TBL rows, the lowest level of the tracking tree under
 * TrackingDetalle, to a JPA entity with a sequence-generated numeric key. The TS_IDCODIGODETALLE
 * foreign key is owned here and holds the parent's string code. findById lists the subdetails of
 * one detail and findAll lists all of them. Both order by the generated key, so rows come back in
 * the order their ids were drawn from the sequence.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BM_TRACKINGSUBDETALLE_TBL")
@NamedQueries({
	// For findById, :idDetalle must be a TrackingDetalle string code, meaning the value of
	// tdIdcodigodetalle, not the numeric tdIddetalle.
	@NamedQuery(name = "TrackingSubdetalle.findAll", query = "SELECT b FROM TrackingSubdetalle b order by b.tsIddescripcion"),
	@NamedQuery(name = "TrackingSubdetalle.findById", query = "SELECT b FROM TrackingSubdetalle b where b.trackingDetalle.tdIdcodigodetalle = :idDetalle"
			+ " order by b.tsIddescripcion")
})
public class TrackingSubdetalle implements Serializable {
	private static final long serialVersionUID = 1L;

	// allocationSize 1 makes each insert take one value from BM_TRACKINGSUBDETALLE_SEQ, so each
	// generated id equals the value the sequence returned.
	@Id
	@Column(name = "TS_IDDESCRIPCION")
	@SequenceGenerator(name = "BMSDETALLESEQ", sequenceName = "BM_TRACKINGSUBDETALLE_SEQ", allocationSize = 1)
	@GeneratedValue(generator = "BMSDETALLESEQ", strategy = GenerationType.SEQUENCE)
	private long tsIddescripcion;

	@Column(name = "TS_CODIGODESCRIPCION")
	private String tsCodigodescripcion;

	@Column(name = "TS_DETALLEDESCRIPCION")
	private String tsDetalledescripcion;

	@Column(name = "TS_FECHACREACION")
	private Timestamp tsFechacreacion;

	@Column(name = "TS_FECHAMODIFICACION")
	private Timestamp tsFechamodificacion;

	// Setting this reference is what writes the parent code into TS_IDCODIGODETALLE. No cascade is
	// declared, so the parent should already be a persisted TrackingDetalle.
	@ManyToOne
	@JoinColumn(name = "TS_IDCODIGODETALLE")
	private TrackingDetalle trackingDetalle;

	public long getTsIddescripcion() {
		return tsIddescripcion;
	}

	public void setTsIddescripcion(long tsIddescripcion) {
		this.tsIddescripcion = tsIddescripcion;
	}

	public String getTsCodigodescripcion() {
		return tsCodigodescripcion;
	}

	public void setTsCodigodescripcion(String tsCodigodescripcion) {
		this.tsCodigodescripcion = tsCodigodescripcion;
	}

	public String getTsDetalledescripcion() {
		return tsDetalledescripcion;
	}

	public void setTsDetalledescripcion(String tsDetalledescripcion) {
		this.tsDetalledescripcion = tsDetalledescripcion;
	}

	public Timestamp getTsFechacreacion() {
		return tsFechacreacion;
	}

	public void setTsFechacreacion(Timestamp tsFechacreacion) {
		this.tsFechacreacion = tsFechacreacion;
	}

	public Timestamp getTsFechamodificacion() {
		return tsFechamodificacion;
	}

	public void setTsFechamodificacion(Timestamp tsFechamodificacion) {
		this.tsFechamodificacion = tsFechamodificacion;
	}

	public TrackingDetalle getTrackingDetalle() {
		return trackingDetalle;
	}

	public void setTrackingDetalle(TrackingDetalle trackingDetalle) {
		this.trackingDetalle = trackingDetalle;
	}

}
