/*
 * Reads role-option assignments and single options through JPA named queries and maps the entities
 * into DTOs inside a ResultadoDto. Each mapping method sets result code RESULTADO_00 and a
 * "consulta_exitosa" message from the BancaMovilService bundle only when data was found; with no
 * rows it returns a ResultadoDto with no code or message set. Any exception inside those methods
 * is logged and rethrown as BancaMovilGestorException with RESULTADO_389. The last method instead
 * hands back the raw entities.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.Opciones;
import ec.fin.biess.bm.modelo.RolesOpciones;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.RolesOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.RolesOpcionesService;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Clase 		: 	RolesOpcionesServiceImpl.java 
 * @Descripcion:	Implemetación de la lógica sobre los roles asignados a las 
 * 					opciones de la base de datos.
 */
@Stateless(name = "rolesOpcionesServiceImpl")
public class RolesOpcionesServiceImpl implements RolesOpcionesService {

	/**
	 * Transaction-scoped EntityManager, so each bean call works in its own persistence context and
	 * no state is kept between calls.
	 */
	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
    EntityManager em;

	/**
	 * Metodo de búsqueda por roles o por medio de las opciones. 
	 * @return ResultadoDto.java
	 * @throws BancaMovilGestorException
	 */
	@Override
	public ResultadoDto obtenerOpcionesRoles() throws BancaMovilGestorException{
		ResultadoDto r = new ResultadoDto();
		List<RolesOpcionesDto> lstro = new ArrayList<RolesOpcionesDto>();
		try {
			Query qr = em.createNamedQuery("RolesOpciones.findAll", RolesOpciones.class);
			List<RolesOpciones> lro = qr.getResultList();
			// An exception thrown here is caught by the catch below, so the caller receives
			// RESULTADO_389 instead of RESULTADO_309.
			if (lro==null){
				 throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_309, "NEGOCIO", this.getClass().getName(), "No existen datos para el dato seleccionado ");
			 }
			 // With zero assignments the method skips the mapping and returns a ResultadoDto whose
			 // code and message stay unset.
			 if (!lro.isEmpty()){
				 for (RolesOpciones b: lro){
					 RolesOpcionesDto ro = new RolesOpcionesDto();
					 // Grupos, Opciones, Roles and Usuarios must all be present on every row,
					 // otherwise the dereference fails and the whole call ends in RESULTADO_389.
					 ro.setBmGruposTbl(b.getGrupos().getGrIdGrupo());
					 ro.setBmGruposTblDesc(b.getGrupos().getGrNombre());
					 ro.setBmOpcionesTbl(b.getOpciones().getOpIdOpcion());
					 ro.setBmOpcionesTblDesc(b.getOpciones().getOpDescripcion());
					 ro.setBmRolesTbl(b.getRoles().getRoIdRol());
					 ro.setBmRolesTblDesc(b.getRoles().getRoNombre());
					 ro.setBmUsuariosTbl(b.getUsuarios().getUsUsuario());
					 ro.setRoEstado(b.getRoEstado().intValue());
					 // The state is compared as an int, so a row whose state equals
					 // ESTADO_INACTIVO shows "INACTIVO" and any other value, not only
					 // ESTADO_ACTIVO, shows "ACTIVO".
					 if (b.getRoEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO){
						 ro.setRoEstadoDesc("INACTIVO");
					 } else {
						 ro.setRoEstadoDesc("ACTIVO");
					 }
					 ro.setRoFecAsignacion(b.getRoFecAsignacion());
					 ro.setRoId(b.getRoId());
					 lstro.add(ro);
				 }
				 r.getLstRolesOpts().addAll(lstro);
				 r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				 r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));	
			 }
			 return r;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. " + e.getMessage());
		}
	}

	/**
	 * Metodo de búsqueda por roles o por medio de las opciones. 
	 * @param codRol
	 * @param codGrupo
	 * @param nquery nombre de la consulta a ejecutar.
	 * @return ResultadoDto.java
	 * @throws BancaMovilGestorException
	 */
	@Override
	public ResultadoDto obtenerOpcionesRoles(long codRol, long codGrupo, String nquery) throws BancaMovilGestorException{
		ResultadoDto r = new ResultadoDto();
		List<OpcionesDto> lstro = new ArrayList<OpcionesDto>();
		try {
			// The caller picks the named query, which must declare the parameters roIdRol and
			// grIdGrupo; otherwise setParameter fails and the call is reported as RESULTADO_389.
			Query qr = em.createNamedQuery(nquery, RolesOpciones.class);
			qr.setParameter("roIdRol", codRol);
			qr.setParameter("grIdGrupo", codGrupo);
			List<RolesOpciones> lro = qr.getResultList();
			if (lro==null){
				 throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_309, "NEGOCIO", this.getClass().getName(), "No existen datos para el dato seleccionado ");
			 }
			 if (!lro.isEmpty()){
				 for (RolesOpciones b: lro){
					 OpcionesDto ro = new OpcionesDto();
					 // BmOpcionesTbl and OpIdOpcion both receive the same option id.
					 ro.setBmOpcionesTbl(b.getOpciones().getOpIdOpcion());
					 ro.setBmUsuariosTbl(b.getUsuarios().getUsUsuario());
					 ro.setOpDescripcion(b.getOpciones().getOpDescripcion());
					 // The state shown is the assignment's state, not the option's own state, so
					 // an active option assigned with ESTADO_INACTIVO appears as "INACTIVO".
					 ro.setOpEstado(b.getRoEstado().intValue());
					 if (b.getRoEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO){
						 ro.setOpEstadoDesc("INACTIVO");
					 } else {
						 ro.setOpEstadoDesc("ACTIVO");
					 }
					 // OpFecCreacion carries the assignment date rather than the option's creation
					 // date.
					 ro.setOpFecCreacion(b.getRoFecAsignacion());
					 ro.setOpIdOpcion(b.getOpciones().getOpIdOpcion());
					 ro.setOpImagen(b.getOpciones().getOpImagen());
					 ro.setOpOpcion(b.getOpciones().getOpOpcion());
					 ro.setOpPagina(b.getOpciones().getOpPagina());
					 lstro.add(ro);
				 }
				 r.getLstOpciones().addAll(lstro);
				 r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				 r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));	
			 }
			 return r;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. " + e.getMessage());
		}
	}
	
	/**
	 * Metodo para obtener una opción por medio de su código. 
	 * @param codOpt
	 * @return ResultadoDto
	 * @throws BancaMovilGestorException
	 */
	@Override
	public ResultadoDto obtenerOpcionesRolesByCod(long codOpt) throws BancaMovilGestorException{
		ResultadoDto r = new ResultadoDto();
		try {
			Query qr = em.createNamedQuery("Opciones.findByID", Opciones.class);
			qr.setParameter("opIdOpcion", codOpt);
			// getSingleResult throws when no option or more than one option matches the id, so an
			// unknown code ends in RESULTADO_389 rather than an empty ResultadoDto.
			Opciones b = (Opciones) qr.getSingleResult();
			if (b!=null){
				OpcionesDto ro = new OpcionesDto();
				ro.setBmOpcionesTbl(b.getOpIdOpcion());
				ro.setBmUsuariosTbl(b.getUsuarios().getUsUsuario());
				ro.setOpDescripcion(b.getOpDescripcion());
				// Unlike the list method above, this state comes from the option itself.
				ro.setOpEstado(b.getOpEstado().intValue());
				if (b.getOpEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO){
					 ro.setOpEstadoDesc("INACTIVO");
				} else {
					 ro.setOpEstadoDesc("ACTIVO");
				}
				ro.setOpFecCreacion(b.getOpFecCreacion());
				ro.setOpIdOpcion(b.getOpIdOpcion());
				ro.setOpImagen(b.getOpImagen());
				ro.setOpOpcion(b.getOpOpcion());
				ro.setOpPagina(b.getOpPagina());
				// The single option is returned through opcionesBean, not through the option list
				// used by the other methods.
				r.setOpcionesBean(ro);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
			}
			return r;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. "+ e.getMessage());
		} 
	}

	/**
	 * Metodo para obtener roles y opciones. 
	 * @param codRol
	 * @param codGrupo
	 * @return List<RolesOpciones>
	 */
	@Override
	public List<RolesOpciones> obtenerOpcionesRolesTbl(long codRol,	long codGrupo) {
		// Returns the managed entities unmapped, with no try/catch, so persistence errors reach
		// the caller unwrapped; when nothing matches the rol and grupo the list is empty.
		Query qr = em.createNamedQuery("RolesOpciones.findByRolId1", RolesOpciones.class);
		qr.setParameter("roIdRol", codRol);
		qr.setParameter("grIdGrupo", codGrupo);
		return qr.getResultList();
	}	
	
}
