/*
 * Maps BM_OPCIONES_TBL rows as nodes of a tree. OP_PADRE points each option at its parent option,
 * and opciones1 lists the options that name it as parent. Each option holds a label, description,
 * page, image, state flag and timestamps, and its id comes from BM_OPCIONES_SEQ. RolesOpciones
 * rows reference an option to grant it to a role within a group, and rolesOpciones is the inverse
 * list of those grants. Both the parent reference and OP_USUARIO_ACCION are owned here and marked
 * for lazy loading.
 */
package ec.fin.biess.bm.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BM_OPCIONES_TBL")
@NamedQueries({
		// findAll skips options whose id is 0 or negative and orders the rest by id. For example,
		// ids -1, 0, 3 and 7 give 3 then 7. findByID, with a capital D, matches a single id.
		@NamedQuery(name = "Opciones.findAll", query = "SELECT b FROM Opciones b where "+
									" b.opIdOpcion > 0 order by b.opIdOpcion"),
		@NamedQuery(name = "Opciones.findByID", query = "SELECT b FROM Opciones b where "+
			"b.opIdOpcion = :opIdOpcion") })
@SequenceGenerator(name ="bmopcionesseq",sequenceName="BM_OPCIONES_SEQ",allocationSize=1)
@SuppressWarnings("serial")
public class Opciones implements Serializable {
	private static final long serialVersionUID = 1L;

	// Generated from BM_OPCIONES_SEQ one value per insert. Before persisting, the primitive field
	// reads 0, which findAll's "> 0" filter would exclude.
	@Id	
	@GeneratedValue(generator="bmopcionesseq")
	@Column(name = "OP_ID_OPCION")
	private long opIdOpcion;

	@Column(name = "OP_DESCRIPCION")
	private String opDescripcion;

	@Column(name = "OP_ESTADO")
	private BigDecimal opEstado;


	@Column(name = "OP_FEC_CREACION")
	private Timestamp opFecCreacion;

	@Column(name = "OP_FEC_MODIFICACION")
	private Timestamp opFecModificacion;

	@Column(name = "OP_IMAGEN")
	private String opImagen;

	// Option text distinct from opDescripcion. Neither is used by the shown queries, which work on
	// ids only.
	@Column(name = "OP_OPCION")
	private String opOpcion;

	@Column(name = "OP_PAGINA")
	private String opPagina;

	@Column(name = "OP_IP")
	private String opIp;

	//bi-directional many-to-one association to Opciones (parent option)
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="OP_PADRE")
	private Opciones opciones;

	//bi-directional one-to-many association to Opciones (child options)
	@OneToMany(mappedBy="opciones")
	private List<Opciones> opciones1;

	//bi-directional many-to-one association to Usuarios
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="OP_USUARIO_ACCION")
	private Usuarios usuarios;

	//bi-directional one-to-many association to RolesOpciones
	@OneToMany(mappedBy="opciones")
	private List<RolesOpciones> rolesOpciones;

	public Opciones() {
	}

	public long getOpIdOpcion() {
		return this.opIdOpcion;
	}

	public void setOpIdOpcion(long opIdOpcion) {
		this.opIdOpcion = opIdOpcion;
	}

	public String getOpDescripcion() {
		return this.opDescripcion;
	}

	public void setOpDescripcion(String opDescripcion) {
		this.opDescripcion = opDescripcion;
	}

	public BigDecimal getOpEstado() {
		return this.opEstado;
	}

	public void setOpEstado(BigDecimal opEstado) {
		this.opEstado = opEstado;
	}

	public Timestamp getOpFecCreacion() {
		return this.opFecCreacion;
	}

	public void setOpFecCreacion(Timestamp opFecCreacion) {
		this.opFecCreacion = opFecCreacion;
	}

	public Timestamp getOpFecModificacion() {
		return this.opFecModificacion;
	}

	public void setOpFecModificacion(Timestamp opFecModificacion) {
		this.opFecModificacion = opFecModificacion;
	}

	public String getOpImagen() {
		return this.opImagen;
	}

	public void setOpImagen(String opImagen) {
		this.opImagen = opImagen;
	}

	public String getOpOpcion() {
		return this.opOpcion;
	}

	public void setOpOpcion(String opOpcion) {
		this.opOpcion = opOpcion;
	}

	public String getOpPagina() {
		return this.opPagina;
	}

	public void setOpPagina(String opPagina) {
		this.opPagina = opPagina;
	}

	// Returns the parent option, which the mapping marks LAZY, so it is fetched when accessed
	// rather than with this row. Setting it is what writes OP_PADRE.
	public Opciones getOpciones() {
		return this.opciones;
	}

	public void setOpciones(Opciones opciones) {
		this.opciones = opciones;
	}

	// Inverse side of the parent link, declared with mappedBy "opciones". Moving a child under
	// another parent means calling setOpciones on the child; editing only this list leaves
	// OP_PADRE unchanged.
	public List<Opciones> getOpciones1() {
		return this.opciones1;
	}

	public void setOpciones1(List<Opciones> opciones1) {
		this.opciones1 = opciones1;
	}

	// Grants of this option, mirrored from RolesOpciones.opciones, which owns RO_ID_OPCION.
	public List<RolesOpciones> getRolesOpciones() {
		return this.rolesOpciones;
	}

	public void setRolesOpciones(List<RolesOpciones> rolesOpciones) {
		this.rolesOpciones = rolesOpciones;
	}

	public Usuarios getUsuarios() {
		return this.usuarios;
	}

	public void setUsuarios(Usuarios usuarios) {
		this.usuarios = usuarios;
	}

	public String getOpIp() {
		return opIp;
	}

	public void setOpIp(String opIp) {
		this.opIp = opIp;
	}
}
