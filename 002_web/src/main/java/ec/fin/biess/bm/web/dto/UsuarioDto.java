/*
 * Carries one user row, field by field as noted beside each, followed by display-only fields that
 * map to no column. The service tests fill usuario, nombreUsuario, cedula and email before saving,
 * then read the row back to check estado and the upper-cased nombreUsuario.
 */
package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Dto que se mapea con la tabla BM_USUARIOS_TBL.
 */
public class UsuarioDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String usuario; // US_USUARIO
	private String nombreUsuario; // US_NOMBRE
	private String cedula; // US_CEDULA
	/**
	 * In the tests it carries a new password into cambiarClave; the password made on grabar is not
	 * read from here but recovered from the mail that grabar sends.
	 */
	private String clave; // US_CLAVE
	/**
	 * In the tests here, a user reads 2 right after grabar, 1 after cambiarClave and 3 after
	 * bloqueoUsuario; setting 0 through modificar makes login answer "04".
	 */
	private int estado; // US_ESTADO
	/**
	 * Text shown for estado; no column backs it.
	 */
	private String descripcionEstado; // Descripción Estado
	private String email; // US_EMAIL
	private String ip; // US_IP
	private Timestamp fechaCreacion; // US_FEC_CREACION
	private Timestamp fechaModificacion; // US_FEC_MODIFICACION
	// Datos de presentación
	private String icono;
	private String accion;
	private boolean mostrarBoton;
	/**
	 * Starts as an empty map, so entries can be added without a null check unless setEstados has
	 * replaced it with null.
	 */
	private Map<String, String> estados = new HashMap<String, String>();

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public String getCedula() {
		return cedula;
	}

	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		this.estado = estado;
	}

	public String getDescripcionEstado() {
		return descripcionEstado;
	}

	public void setDescripcionEstado(String descripcionEstado) {
		this.descripcionEstado = descripcionEstado;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Timestamp getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Timestamp fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public Timestamp getFechaModificacion() {
		return fechaModificacion;
	}

	public void setFechaModificacion(Timestamp fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}

	public String getIcono() {
		return icono;
	}

	public void setIcono(String icono) {
		this.icono = icono;
	}

	public String getAccion() {
		return accion;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	public boolean isMostrarBoton() {
		return mostrarBoton;
	}

	public void setMostrarBoton(boolean mostrarBoton) {
		this.mostrarBoton = mostrarBoton;
	}

	public Map<String, String> getEstados() {
		return estados;
	}

	public void setEstados(Map<String, String> estados) {
		this.estados = estados;
	}
}
