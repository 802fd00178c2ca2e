package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.modelo.RolesOpciones;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.util.List;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Interfaz que gestiona las opciones asignadas a los roles del aplicativo.
 */
@Remote
public interface RolesOpcionesService {

	static final Logger LOG = Logger.getLogger(RolesOpcionesService.class);

	/**
	 * Servicio que devuelve todas las opciones de los roles registradas.
	 * 
	 * @return ResultadoDto con las opciones de los roles, un dto de validación
	 *         y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerOpcionesRoles() throws BancaMovilGestorException;

	/**
	 * Primitive long parameters cannot be null. A caller without a role or group still has to pass
	 * some number.
	 */
	public ResultadoDto obtenerOpcionesRoles(long codigoRol, long codigoGrupo, String codigoPais) throws BancaMovilGestorException;

	public ResultadoDto obtenerOpcionesRolesByCod(long idOpcionesRol) throws BancaMovilGestorException;

	/**
	 * Devuelve las asignaciones de opciones de un rol en un grupo.
	 */
	public List<RolesOpciones> obtenerOpcionesRolesTbl(long codigoRol, long codigoGrupo);
	
}
