package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.modelo.Grupos;
import ec.fin.biess.bm.modelo.Roles;
import ec.fin.biess.bm.web.dto.GruposDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

/**
 * Interfaz que gestiona tanto los grupos y Roles del aplicativo.
 */
@Remote
public interface AdministracionRolyGrupoService {

	/**
	 * Implicitly public static final, so one logger named after the interface serves every
	 * implementation. obtenerRoles and obtenerRolesLista both return all roles and differ only in
	 * the shape their javadoc names; the same holds for the two group methods. obtenerGrupo takes
	 * a primitive long, so a caller cannot pass null to mean no group. Every DTO passed in is
	 * copied across the remote boundary.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionRolyGrupoService.class);

	/**
	 * Servicio que devuelve todos los roles registrados.
	 * 
	 * @return ResultadoDto con los roles, un dto de validación y si existe o no
	 *         error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerRoles() throws BancaMovilGestorException;

	/**
	 * Servicio que devuelve todos los grupos registrados.
	 * 
	 * @return ResultadoDto con los grupos, un dto de validación y si existe o
	 *         no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerGrupos() throws BancaMovilGestorException;
	
	/**
	 * Servicio que devuelve todos los roles registrados en forma de lista.
	 * 
	 * @return ResultadoDto con la lista de los roles, un dto de validación y
	 *         si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerRolesLista() throws BancaMovilGestorException;

	/**
	 * Servicio que devuelve todos los grupos registrados en forma de lista.
	 * 
	 * @return ResultadoDto con la lista de los grupos, un dto de validación y
	 *         si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerGruposLista() throws BancaMovilGestorException;

	/**
	 * Permite ingresar un nuevo rol
	 * 
	 * @param rol
	 *            Datos del rol.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto grabarRol(RolesDto rol) throws BancaMovilGestorException;

	/**
	 * Permite ingresar un nuevo grupo
	 * 
	 * @param grupo
	 *            Datos del grupo.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto grabarGrupo(GruposDto grupo)
			throws BancaMovilGestorException;
	
	/**
	 * Permite modificar un rol
	 * 
	 * @param rol
	 *            Datos del rol.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto ModificarRol(RolesDto rol) throws BancaMovilGestorException;

	/**
	 * Permite modificar el grupo
	 * 
	 * @param grupo
	 *            Datos del grupo.
	 * @return ResultadoDto con un dto de validación y si existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto ModificarGrupo(GruposDto grupo) throws BancaMovilGestorException;
	
	/**
	 * Permite obtener un grupo
	 * 
	 * @param codigoGrupo
	 *            Código del grupo.
	 * @return ResultadoDto con el grupo, un dto de validación y si existe o no
	 *         error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto obtenerGrupo(long codigoGrupo) throws BancaMovilGestorException;

	/**
	 * Permite obtener la entidad de un grupo
	 * 
	 * @param codigoGrupo
	 *            Código del grupo.
	 * @return Grupos con los datos del grupo.
	 * @throws BancaMovilGestorException
	 */
	public Grupos obtenerGrupoTbl(long codigoGrupo) throws BancaMovilGestorException;

	/**
	 * Permite obtener la entidad de un rol
	 * 
	 * @param codigoRol
	 *            Código del rol.
	 * @return Roles con los datos del rol.
	 * @throws BancaMovilGestorException
	 */
	public Roles obtenerRolesTbl(long codigoRol) throws BancaMovilGestorException;

}
