package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.ReporteDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Negocio labores relacionadas al proceso de estadisticas.
 */
@Remote
public interface AdministracionEstadisticasService {

	/**
	 * This is an implicitly static interface constant shared by all implementations.
	 * ejecutarReporte and auditoria return the whole report as one byte array. The complete
	 * content is held in memory and serialized in a single remote response.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionEstadisticasService.class);

	/**
	 * Obtiene la lista de servicios.
	 * 
	 * @return ResultadoDto que contiene la lista de servicios.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerListaServicios() throws BancaMovilGestorException;

	/**
	 * Obtiene la lista de usuarios.
	 * 
	 * @return ResultadoDto que contiene la lista de usuarios.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerListaUsuarios() throws BancaMovilGestorException;

	/**
	 * Obtiene la lista de roles.
	 * 
	 * @return ResultadoDto que contiene la lista de roles.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerListaRoles() throws BancaMovilGestorException;

	/**
	 * Servicio que genera reportes
	 * 
	 * @param nombreReporte
	 *            String que contiene el nombre del reporte
	 * @param bean
	 *            Bean con los parametros del filtro
	 * @return contenido del reporte generado.
	 * @throws BancaMovilGestorException
	 */
	public byte[] ejecutarReporte(String nombreReporte, ReporteDto bean) throws BancaMovilGestorException;

	/**
	 * Servicio que obtiene el listado de usuarios al que se han realizado
	 * cambios durante un periodo especifico
	 * 
	 * @param bean
	 *            Bean con los parametros del filtro
	 * @return contenido del reporte generado.
	 * @throws BancaMovilGestorException
	 */
	public byte[] auditoria(ReporteDto bean) throws BancaMovilGestorException;

}
