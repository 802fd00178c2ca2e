package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.CatalogosDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Servicio que maneja todo lo relacionado al mantenimiento de catálogos.
 */
@Remote
public interface AdministracionCatalogosService {

	static final Logger LOG = Logger.getLogger(AdministracionCatalogosService.class);

	/**
	 * Servicio que obtiene todos los tipos de cátalogo existentes de acuerdo a
	 * un país.
	 * 
	 * @param pais
	 *            String con el valor del país al cuál pertenece la lista de
	 *            catalogos.
	 * @return ResultadoDto con las tablas de los catálogos, un dto de
	 *         validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getCatalogos(String pais) throws BancaMovilGestorException;

	/**
	 * Servicio que registra un nuevo catalogo.
	 * 
	 * @param catalogo
	 *            Instancia de <code>CatalogosDto</code> con los datos que se
	 *            almacenan.
	 * @return ResultadoDto que contiene parámetros de retorno en formato Map
	 *         para almacenar cualquier tipo de dato.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto guardarCatalogo(CatalogosDto catalogo) throws BancaMovilGestorException;

	/**
	 * Servicio que modifica un catalogo.
	 * 
	 * @param catalogo
	 *            Instancia de <code>CatalogosDto</code> con los datos que se
	 *            actualizan.
	 * @return ResultadoDto con las tablas de los catalogos, un dto
	 *         de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarCatalogo(CatalogosDto catalogo) throws BancaMovilGestorException;

	/**
	 * Servicio que obtiene un solo catalogo de acuerdo al país y al código del
	 * catalogo.
	 * 
	 * @param pais
	 *            String con el valor del país al cuál pertenece el catalogo.
	 * @param codigo
	 *            String con el codigo del catalogo
	 * @return ResultadoDto con el catálogo, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getCatalogo(String pais, String codigo) throws BancaMovilGestorException;

}
