/*
 * Remote EJB contract for listing options and for assigning or removing options for roles and
 * users, returning ResultadoDto or booleans.
 */
package ec.fin.biess.bm.web.service;

import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.util.List;

import javax.ejb.Remote;

import org.apache.log4j.Logger;

@Remote
public interface OpcionesService {
	static final Logger LOG = Logger.getLogger(OpcionesService.class);

	public ResultadoDto getOpciones() throws BancaMovilGestorException;

	public ResultadoDto asginarOpcionesRoles(
			List<OpcionesDto> lstOpcionesIngresadas, long codUsuarioLogeado,
			long codUsuarioModificado, String usuarioModificado, String ip)
			throws BancaMovilGestorException;

	/**
	 * Unlike agregarOpcionUsuario it declares no checked exception, so failures reach callers only
	 * through the boolean or unchecked exceptions.
	 */
	public boolean remOpcionUsuario(UsuariosOpcionesDto usuopcion);

	public boolean agregarOpcionUsuario(UsuariosOpcionesDto usuopcion ) throws BancaMovilGestorException;
}
