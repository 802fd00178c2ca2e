package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Servicio que maneja todo lo relacionado al mantenimiento de opciones.
 */
@Remote
public interface AdministracionOpcionesService {

	/**
	 * Implicitly public static final, so one logger named after the interface serves every
	 * implementation. Remote calls copy the OpcionesDto, so edits made by the service reach the
	 * caller only through the returned ResultadoDto.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionOpcionesService.class);

	/**
	 * Servicio que obtiene la lista de opciones
	 * 
	 * @return ResultadoDto con las opciones, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getOpciones() throws BancaMovilGestorException;

	/**
	 * Servicio que almacena una opcion
	 * 
	 * @param opcion
	 *            opción que se almacena.
	 * @return ResultadoDto con las opciones, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto guardarOpciones(OpcionesDto opcion) throws BancaMovilGestorException;

	/**
	 * Servicio que modifica una opcion
	 * 
	 * @param opcion
	 *            opción que se modifica.
	 * @return ResultadoDto con las opciones, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarOpciones(OpcionesDto opcion) throws BancaMovilGestorException;

}
