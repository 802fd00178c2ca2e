/*
 * Maps each row of BM_TRACKINGCABECERA_TBL, a tracking header with a key drawn from a database
 * sequence, to a serializable JPA entity. Its detail rows point back to it through
 * TrackingDetalle.trackingCabecera, which owns the foreign key, so the list held here is only the
 * inverse view. The findAll named query returns every header sorted by stage name.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BM_TRACKINGCABECERA_TBL")
@NamedQuery(name = "TrackingCabecera.findAll", query = "SELECT b FROM TrackingCabecera b order by b.tcNombreetapa")
public class TrackingCabecera implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "TC_IDCABECERA")
	@SequenceGenerator(name = "BMCABECERASEQ", sequenceName = "BM_TRACKINGCABECERA_SEQ", allocationSize = 1)
	@GeneratedValue(generator = "BMCABECERASEQ", strategy = GenerationType.SEQUENCE)
	private long tcIdcabecera;

	@Column(name = "TC_FECHACREACION")
	private Timestamp tcFechacreacion;

	@Column(name = "TC_FECHAMODIFICACION")
	private Timestamp tcFechamodificacion;

	@Column(name = "TC_NOMBREETAPA")
	private String tcNombreetapa;

	/**
	 * Inverse side: adding to this list alone writes nothing. Set trackingCabecera on each
	 * TrackingDetalle for its foreign key to be stored.
	 */
	@OneToMany(mappedBy = "trackingCabecera")
	private List<TrackingDetalle> trackingDetalles;

	public long getTcIdcabecera() {
		return tcIdcabecera;
	}

	public void setTcIdcabecera(long tcIdcabecera) {
		this.tcIdcabecera = tcIdcabecera;
	}

	public Timestamp getTcFechacreacion() {
		return tcFechacreacion;
	}

	public void setTcFechacreacion(Timestamp tcFechacreacion) {
		this.tcFechacreacion = tcFechacreacion;
	}

	public Timestamp getTcFechamodificacion() {
		return tcFechamodificacion;
	}

	public void setTcFechamodificacion(Timestamp tcFechamodificacion) {
		this.tcFechamodificacion = tcFechamodificacion;
	}

	public String getTcNombreetapa() {
		return tcNombreetapa;
	}

	public void setTcNombreetapa(String tcNombreetapa) {
		this.tcNombreetapa = tcNombreetapa;
	}

	public List<TrackingDetalle> getBmTrackingdetalleTbls() {
		return trackingDetalles;
	}

	public void setBmTrackingdetalleTbls(
			List<TrackingDetalle> trackingDetalles) {
		this.trackingDetalles = trackingDetalles;
	}
	
}
