/*
 * Holds one menu entry read from the option columns noted beside its fields, with its child
 * entries in smenu, so a whole menu tree is built by nesting instances; being Serializable, it can
 * travel together with its children.
 */
package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dto de una opción del menú del usuario, con sus opciones hijas en smenu.
 */
public class MenuDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int idOpcion; // OP_ID_OPCION
	private String opcion; // OP_OPCION
	private String descripcion; // OP_DESCRIPCION
	private String pagina; // OP_PAGINA
	/**
	 * Starts as an empty list, so a leaf entry iterates to nothing rather than failing; setSmenu
	 * stores the caller's list itself, not a copy.
	 */
	private List<MenuDto> smenu = new ArrayList<MenuDto>();

	public int getIdOpcion() {
		return idOpcion;
	}

	public void setIdOpcion(int idOpcion) {
		this.idOpcion = idOpcion;
	}

	public String getOpcion() {
		return opcion;
	}

	public void setOpcion(String opcion) {
		this.opcion = opcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getPagina() {
		return pagina;
	}

	public void setPagina(String pagina) {
		this.pagina = pagina;
	}

	public List<MenuDto> getSmenu() {
		return smenu;
	}

	public void setSmenu(List<MenuDto> smenu) {
		this.smenu = smenu;
	}
}
