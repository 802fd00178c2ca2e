/*
 * Maps one row of BM_CATALOGOSERVICIOS_TBL, keyed by the string in CS_TIPO, onto plain fields with
 * getters and setters and no relationships to other entities. The two named queries are the
 * lookups the class declares. Changes reach the table only while an instance is managed by a
 * persistence context.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the BM_CATALOGOSERVICIOS_TBL database table.
 * 
 */
@Entity
@Table(name = "BM_CATALOGOSERVICIOS_TBL")
@NamedQueries({
		// Despite its name, findById filters on csTipo, which is the @Id, so it yields at most one
		// row. findAll is narrower than its name: it keeps only rows whose csPropietario equals 1
		// and sorts them by csDescripcion.
		@NamedQuery(name = "CatalogoServicios.findById", query = "SELECT b FROM CatalogoServicios b where b.csTipo = :csTipo"),
		@NamedQuery(name = "CatalogoServicios.findAll", query = "SELECT b FROM CatalogoServicios b where b.csPropietario = 1 order by b.csDescripcion") })
public class CatalogoServicios implements Serializable {
	private static final long serialVersionUID = 1L;

	// No generator is declared, so the caller must set csTipo before persisting. A second entity
	// with the same value collides on the primary key when it is inserted.
	@Id
	@Column(name = "CS_TIPO")
	private String csTipo;

	@Column(name = "CS_DESCRIPCION")
	private String csDescripcion;

	// Numeric flag held as BigDecimal. The shown queries read csPropietario but never csEstado, so
	// rows with any state are returned.
	@Column(name = "CS_ESTADO")
	private BigDecimal csEstado;

	@Column(name = "CS_FEC_CREACION")
	private Timestamp csFecCreacion;

	@Column(name = "CS_FEC_SISTEMA")
	private Timestamp csFecSistema;

	@Column(name = "CS_FEC_ULT_MODIFICACION")
	private Timestamp csFecUltModificacion;

	@Column(name = "CS_PROPIETARIO")
	private BigDecimal csPropietario;

	@Column(name = "CS_TRAZA_SERVICIO")
	private BigDecimal csTrazaServicio;

	@Column(name = "CS_URL_SERVICIO")
	private String csUrlServicio;

	public CatalogoServicios() {
	}

	public String getCsTipo() {
		return this.csTipo;
	}

	public void setCsTipo(String csTipo) {
		this.csTipo = csTipo;
	}

	public String getCsDescripcion() {
		return this.csDescripcion;
	}

	public void setCsDescripcion(String csDescripcion) {
		this.csDescripcion = csDescripcion;
	}

	public BigDecimal getCsEstado() {
		return this.csEstado;
	}

	public void setCsEstado(BigDecimal csEstado) {
		this.csEstado = csEstado;
	}

	public Timestamp getCsFecCreacion() {
		return this.csFecCreacion;
	}

	public void setCsFecCreacion(Timestamp csFecCreacion) {
		this.csFecCreacion = csFecCreacion;
	}

	public Timestamp getCsFecSistema() {
		return this.csFecSistema;
	}

	public void setCsFecSistema(Timestamp csFecSistema) {
		this.csFecSistema = csFecSistema;
	}

	public Timestamp getCsFecUltModificacion() {
		return this.csFecUltModificacion;
	}

	public void setCsFecUltModificacion(Timestamp csFecUltModificacion) {
		this.csFecUltModificacion = csFecUltModificacion;
	}

	public BigDecimal getCsPropietario() {
		return this.csPropietario;
	}

	public void setCsPropietario(BigDecimal csPropietario) {
		this.csPropietario = csPropietario;
	}

	public BigDecimal getCsTrazaServicio() {
		return this.csTrazaServicio;
	}

	public void setCsTrazaServicio(BigDecimal csTrazaServicio) {
		this.csTrazaServicio = csTrazaServicio;
	}

	public String getCsUrlServicio() {
		return this.csUrlServicio;
	}

	public void setCsUrlServicio(String csUrlServicio) {
		this.csUrlServicio = csUrlServicio;
	}

}
