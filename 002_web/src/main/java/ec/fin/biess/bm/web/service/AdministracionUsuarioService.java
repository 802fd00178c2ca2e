package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import javax.ejb.Remote;
import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;

/**
 * Interfaz que gestiona tanto los usuarios como los roles, privilegios y
 * accesos.
 */
@Remote
public interface AdministracionUsuarioService {

	/**
	 * Implicitly public static final and shared by every implementation. Both getUsuarios
	 * overloads and getUsuariosOpciones take a filter string. In the three-argument forms, campos
	 * and valores are separate arrays, and nothing in the signature ties their lengths together.
	 */
	static final Logger LOG = Logger.getLogger(AdministracionUsuarioService.class);

	/**
	 * Validación de usuario.
	 * 
	 * @param usuario
	 *            String con el nombre del usuario.
	 * @param clave
	 *            String con la clave del usuario.
	 * @return ResultadoDto con el usuario, un dto de validación y si existe o no
	 *         error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto login(String usuario, String clave) throws BancaMovilGestorException;

	/**
	 * Obtiene las opciones del menú de acuerdo al identificador del usuario.
	 * 
	 * @param idUsuario
	 *            String con el identificador del usuario.
	 * @return ResultadoDto con las opciones del menú, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto menu(String idUsuario) throws BancaMovilGestorException;

	/**
	 * Obtiene todos los datos de un usuario.
	 * 
	 * @param idUsuario
	 *            String con el identificador del usuario.
	 * @return ResultadoDto con el usuario, un dto de validación y si existe o no
	 *         error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto datosUsuario(String idUsuario) throws BancaMovilGestorException;

	/**
	 * Like the next three methods, this takes a whole UsuarioDto copied by value across the remote
	 * boundary. It reports the outcome in ResultadoDto or as BancaMovilGestorException.
	 */
	public ResultadoDto grabar(UsuarioDto usuario) throws BancaMovilGestorException;

	public ResultadoDto modificar(UsuarioDto usuario) throws BancaMovilGestorException;

	/**
	 * PersistenceException is unchecked, so listing it does not force callers to catch it. It can
	 * still reach them alongside BancaMovilGestorException.
	 */
	public ResultadoDto cambiarClave(UsuarioDto usuario) throws PersistenceException, BancaMovilGestorException;

	public ResultadoDto bloqueoUsuario(UsuarioDto usuario) throws BancaMovilGestorException;
	
	/**
	 * Obtiene una lista de usuarios de acuerdo al filtro 
	 * 
	 * @param filtro
	 *            Campo o conjunto de campos para la busqueda.
	 * @param campos
	 *            Lista de campos en caso de ser necesarios.
	 * @param valores
	 *            Lista de valores en caso de ser necesarios.
	 * @return ResultadoDto con la lista de usuarios, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getUsuarios(String filtro, String[] campos, Object[] valores) throws BancaMovilGestorException;

	/**
	 * Obtiene una lista de usuarios de acuerdo al filtro 
	 * 
	 * @param filtro
	 *            Campo o conjunto de campos para la busqueda.
	 * @return ResultadoDto con la lista de usuarios, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getUsuarios(String filtro) throws BancaMovilGestorException;
	
	/**
	 * Obtiene una lista de usuarios con sus opciones de acuerdo al filtro 
	 * 
	 * @param filtro
	 *            Campo o conjunto de campos para la busqueda.
	 * @param campos
	 *            Lista de campos en caso de ser necesarios.
	 * @param valores
	 *            Lista de valores en caso de ser necesarios.
	 * @return ResultadoDto con la lista de usuarios, un dto de validación y si
	 *         existe o no error.
	 * @throws BancaMovilGestorException
	 */
	public ResultadoDto getUsuariosOpciones(String filtro,String[] campos, Object[] valores) throws BancaMovilGestorException;

	/**
	 * Obtiene la entidad del usuario.
	 * 
	 * @param usuario
	 *            String con el identificador del usuario.
	 * @return Usuarios con los datos del usuario.
	 */
	public Usuarios getUsuarioTbl(String usuario);

}
