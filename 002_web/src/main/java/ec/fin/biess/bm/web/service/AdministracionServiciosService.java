package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.ServiciosDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Servicio que maneja todo lo relacionado al mantenimiento del Catalogo de
 * Servicios.
 */
@Remote
public interface AdministracionServiciosService {

	/**
	 * Implicitly public static final and shared by every implementation. Errors may come back
	 * inside ResultadoDto as well as by exception, and the ServiciosDto the service receives is a
	 * copy.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionServiciosService.class);

	/**
	 * Servicio que gestiona un listado de servicios desde la capa de negocio.
	 * 
	 * @return ResultadoDto con el listado de servicios, un dto de validación y
	 *         si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getServicios() throws BancaMovilGestorException;

	/**
	 * Registrar un servicio en el catalogo.
	 * 
	 * @param servicio
	 *            recibido desde la capa de presentación.
	 * @return ResultadoDto con los servicios, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto guardarServicios(ServiciosDto servicio)
			throws BancaMovilGestorException;

	/**
	 * Modificar un servicio en el catalogo.
	 * 
	 * @param servicio
	 *            recibido desde la capa de presentación.
	 * @return ResultadoDto con los servicios, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto modificarServicios(ServiciosDto servicio)
			throws BancaMovilGestorException;
	
}
