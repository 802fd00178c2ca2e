/*
 * Checked exception that carries an error id, layer, class and description alongside, or instead
 * of, the usual message and cause.
 */
package ec.fin.biess.bm.web.exception;

/**
 * Gestor que representa los errores del negocio y de otras capas anteriores.
 */

public class BancaMovilGestorException extends Exception {
	private static final long serialVersionUID = 1L;
	private String id;
	private String capa;
	private String clase;
	private String descrip;

	public BancaMovilGestorException() {
		super();
	}

	/**
	 * Stores the four fields but passes nothing to super, so getMessage() returns null and the
	 * text is reachable only through getDescrip or getMessageBrowser.
	 */
	public BancaMovilGestorException(String exceptionId, String capa, String clase, String description) {
		super();
		this.id = exceptionId;
		this.capa = capa;
		this.clase = clase;
		this.descrip = description;
	}

	/**
	 * Keeps message and cause in the superclass and leaves the four custom fields null.
	 */
	public BancaMovilGestorException(Throwable t, String message) {
		super(message, t);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public String getDescrip() {
		return this.descrip;
	}

	public void setCapa(String capa) {
		this.capa = capa;
	}

	public String getCapa() {
		return this.capa;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public String getClase() {
		return this.clase;
	}

	/**
	 * Returns the same value as getDescrip.
	 */
	public String getMessageBrowser() {
		return descrip;
	}

}
