package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.CabeceraDto;
import ec.fin.biess.bm.web.dto.DetalleDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.SubdetalleDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Servicio que maneja todo lo relacionado al mantenimiento de los códigos de
 * tracking (cabecera, detalle y subdetalle).
 */
@Remote
public interface AdministracionTrackingService {

	/**
	 * Implicitly public static final, so one logger named after the interface serves every
	 * implementation. The detail lookup by cabecera takes the numeric id, while the subdetalle
	 * lookup takes the cabecera's String code. The two keys are not interchangeable. The grabar
	 * and modificar methods receive serialized copies, so any id the service fills in reaches the
	 * caller only through ResultadoDto. Each result also carries an error flag that callers check
	 * even when no exception is thrown.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionTrackingService.class);

	/**
	 * Servicio que obtiene la lista de cabeceras de tracking
	 * 
	 * @return ResultadoDto con la lista de cabeceras, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerCabecera() throws BancaMovilGestorException;

	/**
	 * Servicio que registra una cabecera de tracking
	 * 
	 * @param cabecera
	 *            cabecera que se registra.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto grabarCabecera(CabeceraDto cabecera)
			throws BancaMovilGestorException;

	/**
	 * Servicio que modifica una cabecera de tracking
	 * 
	 * @param cabecera
	 *            cabecera que se modifica.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarCabecera(CabeceraDto cabecera)
			throws BancaMovilGestorException;

	/**
	 * Servicio que obtiene la lista de detalles de tracking
	 * 
	 * @return ResultadoDto con la lista de detalles, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerDetalle() throws BancaMovilGestorException;

	/**
	 * Servicio que registra un detalle de tracking
	 * 
	 * @param detalle
	 *            detalle que se registra.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto grabarDetalle(DetalleDto detalle)
			throws BancaMovilGestorException;

	/**
	 * Servicio que modifica un detalle de tracking
	 * 
	 * @param detalle
	 *            detalle que se modifica.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarDetalla(DetalleDto detalle)
			throws BancaMovilGestorException;

	/**
	 * Obtener el detalle de tracking de acuerdo a la cabecera
	 * 
	 * @param idCabecera
	 *            Identificador de la cabecera
	 * @return ResultadoDto con la lista de detalles, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerDetalleXCabecera(long idCabecera)
			throws BancaMovilGestorException;

	/**
	 * Servicio que obtiene la lista de subdetalles de tracking
	 * 
	 * @return ResultadoDto con la lista de subdetalles, un dto de validación y
	 *         si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerSubdetalle() throws BancaMovilGestorException;

	/**
	 * Obtener el subdetalle de tracking de acuerdo a la cabecera
	 * 
	 * @param codigo
	 *            Codigo de la cabecera
	 * @return ResultadoDto con la lista de subdetalles, un dto de validación y
	 *         si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerSubdetalleXCabecera(String codigo)
			throws BancaMovilGestorException;

	/**
	 * Servicio que registra un subdetalle de tracking
	 * 
	 * @param subdetalle
	 *            subdetalle que se registra.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto grabarSubdetalle(SubdetalleDto subdetalle)
			throws BancaMovilGestorException;

	/**
	 * Servicio que modifica un subdetalle de tracking
	 * 
	 * @param subdetalle
	 *            subdetalle que se modifica.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarSubdetalle(SubdetalleDto subdetalle)
			throws BancaMovilGestorException;
}
