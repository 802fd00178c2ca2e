/*
 * Maps BM_CATALOGOSADM_TBL rows identified by the embedded key CatalogosAdmPK, whose caCatalogo
 * and caCodigo parts the queries reach through id. Besides text and timestamp columns, it carries
 * an HTML body and an image, both mapped as LOBs. Three named queries look rows up by both key
 * parts, list every row, or filter by caTipoCatalogo. The last two sort by caCatalogo and then by
 * caCodigo.
 */
package ec.fin.biess.bm.modelo;

import ec.fin.biess.bm.modelo.pk.CatalogosAdmPK;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the BM_CATALOGOSADM_TBL database table.
 * 
 */
@Entity
@Table(name = "BM_CATALOGOSADM_TBL")
@NamedQueries({
		// findById needs both caCatalogo and caCodigo bound. Leaving one unset makes the query
		// fail instead of widening the search.
		@NamedQuery(name = "CatalogosAdm.findById", query = "SELECT b FROM CatalogosAdm b where b.id.caCatalogo = :caCatalogo and b.id.caCodigo = :caCodigo"),
		@NamedQuery(name = "CatalogosAdm.findAll", query = "SELECT b FROM CatalogosAdm b order by b.id.caCatalogo, b.id.caCodigo"),
        @NamedQuery(name = "CatalogosAdm.findByTipo", query = "SELECT b FROM CatalogosAdm b where b.caTipoCatalogo = :caTipoCatalogo order by b.id.caCatalogo, b.id.caCodigo") })
public class CatalogosAdm implements Serializable {
	private static final long serialVersionUID = 1L;

	// The key is embedded and has no generator, so the caller builds and sets a CatalogosAdmPK
	// before persisting. Both key fields used by the queries should be filled in.
	@EmbeddedId
	private CatalogosAdmPK id;

	// Mapped as a LOB so the HTML body is not limited to the size of an ordinary string column.
	@Lob	
	@Column(name = "CA_CONTENIDO_HTML")
	private String caContenidoHtml;

	@Column(name = "CA_DESCRIPCION")
	private String caDescripcion;

	@Column(name = "CA_ESTADO")
	private BigDecimal caEstado;

	@Column(name = "CA_FEC_CREACION")
	private Timestamp caFecCreacion;

	@Column(name = "CA_FEC_SISTEMA")
	private Timestamp caFecSistema;

	@Column(name = "CA_FEC_ULT_ACTUALIZACION")
	private Timestamp caFecUltActualizacion;

	@Column(name = "CA_URL")
	private String caUrl;

	// findByTipo compares this string for exact equality, so a value differing only in case or
	// spacing falls outside that result.
	@Column(name = "CA_TIPO_CATALOGO")
	private String caTipoCatalogo; 

	// Binary image stored as a LOB. The getter and setter hand over the same array reference, so
	// writing into a returned array changes this entity's state.
	@Lob
	@Column(name = "CA_FOTO")
	private byte[] caFoto;

	public CatalogosAdm() {
	}

	public CatalogosAdmPK getId() {
		return this.id;
	}

	public void setId(CatalogosAdmPK id) {
		this.id = id;
	}

	public String getCaContenidoHtml() {
		return this.caContenidoHtml;
	}

	public void setCaContenidoHtml(String caContenidoHtml) {
		this.caContenidoHtml = caContenidoHtml;
	}

	public String getCaDescripcion() {
		return this.caDescripcion;
	}

	public void setCaDescripcion(String caDescripcion) {
		this.caDescripcion = caDescripcion;
	}

	public BigDecimal getCaEstado() {
		return this.caEstado;
	}

	public void setCaEstado(BigDecimal caEstado) {
		this.caEstado = caEstado;
	}

	public Timestamp getCaFecCreacion() {
		return this.caFecCreacion;
	}

	public void setCaFecCreacion(Timestamp caFecCreacion) {
		this.caFecCreacion = caFecCreacion;
	}

	public Timestamp getCaFecSistema() {
		return this.caFecSistema;
	}

	public void setCaFecSistema(Timestamp caFecSistema) {
		this.caFecSistema = caFecSistema;
	}

	public Timestamp getCaFecUltActualizacion() {
		return this.caFecUltActualizacion;
	}

	public void setCaFecUltActualizacion(Timestamp caFecUltActualizacion) {
		this.caFecUltActualizacion = caFecUltActualizacion;
	}

	public String getCaUrl() {
		return this.caUrl;
	}

	public void setCaUrl(String caUrl) {
		this.caUrl = caUrl;
	}

	public String getCaTipoCatalogo() {
		return caTipoCatalogo;
	}

	public void setCaTipoCatalogo(String caTipoCatalogo) {
		this.caTipoCatalogo = caTipoCatalogo;
	}

	public byte[] getCaFoto() {
		return this.caFoto;
	}

	public void setCaFoto(byte[] caFoto) {
		this.caFoto = caFoto;
	}

}
