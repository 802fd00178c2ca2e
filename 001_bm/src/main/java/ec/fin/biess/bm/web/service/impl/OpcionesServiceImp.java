package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.Grupos;
import ec.fin.biess.bm.modelo.Opciones;
import ec.fin.biess.bm.modelo.Roles;
import ec.fin.biess.bm.modelo.RolesOpciones;
import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.modelo.UsuariosRoles;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionRolyGrupoService;
import ec.fin.biess.bm.web.service.AdministracionUsuarioService;
import ec.fin.biess.bm.web.service.OpcionesService;
import ec.fin.biess.bm.web.service.RolesOpcionesService;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Clase 		: 	OpcionesServiceImp.java
 * @Descripcion: 	Implementa la lógica sobre los Opciones de la base de 
 * 					datos.
 */
@Stateless(name = "opcionesServiceImp")
public class OpcionesServiceImp implements OpcionesService {
	
	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
    EntityManager em;
	
	@EJB(beanName = "rolesOpcionesServiceImpl")
	private RolesOpcionesService rolopcServices;
	
	@EJB(beanName = "administracionRolyGrupoServiceImpl")
	private AdministracionRolyGrupoService rolgrupService;
	
	@EJB(beanName = "administracionUsuarioServiceImpl")
	protected AdministracionUsuarioService users;

	/**
	 * Metodo para buscar opciones por medio del service. 
	 * @return ResultadoDto.java
	 * @throws BancaMovilGestorException. 
	 */	
	@Override
	public ResultadoDto getOpciones() throws BancaMovilGestorException{
		ResultadoDto r = new ResultadoDto();
		try {
			List<OpcionesDto> lstop = new ArrayList<OpcionesDto>();
			Query qr = em.createNamedQuery("Opciones.findAll", Opciones.class);
			List<Opciones> lop = qr.getResultList();
			if (lop==null){
				 throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_312, "NEGOCIO", this.getClass().getName(), "Lista de opciones vacía ");
			 }
			 // With no options, the result goes back with neither code nor message set.
			 if (!lop.isEmpty()){
				 for (Opciones o: lop){
					 OpcionesDto ob = new OpcionesDto();
					 ob.setOpIdOpcion(o.getOpIdOpcion());
					 // A null user or state on any row raises an exception that is reported as
					 // code 389, so one bad row fails the whole list.
					 ob.setBmUsuariosTbl(o.getUsuarios().getUsUsuario());
					 ob.setOpDescripcion(o.getOpDescripcion());
					 ob.setOpEstado(o.getOpEstado().intValue());
					 if (o.getOpEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO){
						 ob.setOpEstadoDesc("INACTIVO");
					 } else {
						 ob.setOpEstadoDesc("ACTIVO");
					 }
					 ob.setOpFecCreacion(o.getOpFecCreacion());
					 ob.setOpFecModificacion(o.getOpFecModificacion());
					 ob.setOpImagen(o.getOpImagen());
					 ob.setOpOpcion(o.getOpOpcion());
					 ob.setOpPagina(o.getOpPagina());
					 lstop.add(ob);
				 }
				 r.getLstOpciones().addAll(lstop);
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
	 * Metodo de asignaciones de las opciones en la base de datos.
	 * Reemplaza las opciones asignadas al rol y grupo; con una lista vacía
	 * se eliminan las asignaciones existentes.
	 * @param lor opciones a asignar.
	 * @param rolId
	 * @param grId
	 * @param usr
	 * @param ip
	 * @return ResultadoDto.java
	 * @throws BancaMovilGestorException
	 */	
	@Override
	public ResultadoDto asginarOpcionesRoles(List<OpcionesDto> lor, long rolId,long grId, String usr, String ip) throws BancaMovilGestorException{
		ResultadoDto r = new ResultadoDto();
		List<RolesOpciones> lro = null;
		try {
			if (lor != null && !lor.isEmpty()){
				// Existing assignments decide the branch. With none, the new rows are only
				// inserted; otherwise they are inserted and the old ones removed.
				lro = obtenerOpcionesRolesTbl(rolId, grId);
				if (lro.isEmpty()){
					// Group, option, role and user are looked up again for every item. An option
					// id with no row makes getSingleResult throw, which ends the call with code
					// 389.
					for (OpcionesDto ob: lor){
						RolesOpciones o = new RolesOpciones();
						o.setGrupos(obtenerGrupoTbl(grId));
						o.setOpciones(getOpcionTbl(ob.getOpIdOpcion()));
						o.setRoles(obtenerRolesTbl(rolId));
						// State 1 marks the assignment active; reads show 0 as INACTIVO and any
						// other value as ACTIVO.
						o.setRoEstado(new BigDecimal(ConstantesGlobales.ESTADO_ACTIVO));
						o.setRoFecAsignacion(new Timestamp(new Date().getTime()));
						o.setUsuarios(getUsuarioTbl(usr));
						o.setRoIp(ip);
						em.persist(o);
					}
				} else {
					for (OpcionesDto ob: lor){
						RolesOpciones o = new RolesOpciones();
						o.setGrupos(obtenerGrupoTbl(grId));
						o.setOpciones(getOpcionTbl(ob.getOpIdOpcion()));
						o.setRoles(obtenerRolesTbl(rolId));
						o.setRoEstado(new BigDecimal(ConstantesGlobales.ESTADO_ACTIVO));
						o.setRoFecAsignacion(new Timestamp(new Date().getTime()));
						o.setUsuarios(getUsuarioTbl(usr));
						o.setRoIp(ip);
						em.persist(o);
					}
					// lro was read before the new rows were persisted, so it holds only the
					// previous assignments. Removing them afterwards leaves just the new set for
					// this role and group.
					for (RolesOpciones l:lro){
						em.remove(l);
					}
				}
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);	
				r.setMensajeResultado(MensajeUtil.getMessageResource("asignacion_correcta", "", "ec.fin.biess.bm.properties.BancaMovilService"));
			} else {
				// A null or empty list removes every assignment of this role and group.
				lro = obtenerOpcionesRolesTbl(rolId, grId);
				if (!lro.isEmpty()){
					for (RolesOpciones l: lro){
						l.setRoIp(ip);
						em.remove(l);
					}
					r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);	
					r.setMensajeResultado(MensajeUtil.getMessageResource("permisos_removidos", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} else {
					// Code "00" is returned even when there was nothing to remove; only the
					// message differs.
					r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);	
					r.setMensajeResultado(MensajeUtil.getMessageResource("no_tiene_registro_asignado", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				}
			}
			return r;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. "+ e.getMessage());
		}
	}	

	
	/**
	 * Metodo para eliminar la asignación de un rol a un usuario.
	 * @param o
	 * @return true si se eliminó el registro.
	 */
	@Override
	public boolean remOpcionUsuario(UsuariosOpcionesDto o) {
		boolean flag = false;
		try {
			// getSingleResult throws when no row matches urId, so a missing id reaches the catch.
			// Errors are logged and swallowed, and callers only see false.
			Query qr = em.createNamedQuery("UsuariosRoles.findById", UsuariosRoles.class);
			qr.setParameter("urId", o.getUrId());
			UsuariosRoles b = (UsuariosRoles) qr.getSingleResult();
			if (b!=null){
				em.remove(b);
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			flag = false;
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
		}
		return flag;
	}

	/**
	 * Metodo para asignar la información de las opciones hacia los usuarios. 
	 * @param o
	 * @return true si se registró la asignación.
	 * @throws BancaMovilGestorException. 
	 */
	@Override
	public boolean agregarOpcionUsuario(UsuariosOpcionesDto o) throws BancaMovilGestorException {
		boolean flag = false;
		try {
			UsuariosRoles b = new UsuariosRoles();
			b.setBmGruposTbl(obtenerGrupoTbl(o.getBmGruposTbl()));
			b.setBmRolesTbl(obtenerRolesTbl(o.getBmRolesTbl()));
			b.setUsuarios1(getUsuarioTbl(o.getBmUsuariosTbl1()));
			b.setUsuarios2(getUsuarioTbl(o.getBmUsuariosTbl2()));
			b.setUrEstado(new BigDecimal(ConstantesGlobales.ESTADO_ACTIVO));
			b.setUrFecAccion(new Timestamp(new Date().getTime()));
			b.setUrIp(o.getUrIp());
			em.persist(b);
			// Only true is ever returned; any failure is rethrown as code 389 instead of returning
			// false.
			flag = true;
		} catch (Exception e) {
			flag = false;
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. "+ e.getMessage());
		} 
		return flag;
	}
	
	/**
	 * Metodo de búsqueda de opciones asignadas por medio de los roles. 
	 * @param codRol
	 * @param codGrupo
	 * @return List<RolesOpciones>
	 */	
	private List<RolesOpciones> obtenerOpcionesRolesTbl(long codRol, long codGrupo){
		// Same named query and parameters as obtenerOpcionesRolesTbl in RolesOpcionesServiceImpl.
		Query qr = em.createNamedQuery("RolesOpciones.findByRolId1", RolesOpciones.class);
		qr.setParameter("roIdRol", codRol);
		qr.setParameter("grIdGrupo", codGrupo);
		return qr.getResultList();
	}
	
	/**
	 * Metodo para consultar las opciones a asignar por cada rol. 
	 * @param idOpcion
	 * @return Opciones
	 */	
	public Opciones getOpcionTbl(long idOpcion){
		Query qr = em.createNamedQuery("Opciones.findByID", Opciones.class);
		qr.setParameter("opIdOpcion", idOpcion);
		return (Opciones)qr.getSingleResult();
	}
	
	/**
	 * Metodo para consultar los grupos a asignar a los usuarios para 
	 * poder asignar las opciones. 
	 * @param grupoID
	 * @return Grupos
	 * @throws BancaMovilGestorException
	 */	
	private Grupos obtenerGrupoTbl(long grupoID) throws BancaMovilGestorException{
		try {
			Query qr = em.createNamedQuery("Grupos.findById", Grupos.class);
			qr.setParameter("grIdGrupo", grupoID);
			// Exactly one group must match. None or several make getSingleResult throw, which is
			// reported as code 389.
			return (Grupos)qr.getSingleResult();
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. "+ e.getMessage());
		}
	}
	
	/**
	 * Metodo para consultar los roles a asignar las opciones. 
	 * @param codRol
	 * @return Roles
	 * @throws BancaMovilGestorException
	 */	
	private Roles obtenerRolesTbl(long codRol) throws BancaMovilGestorException{
		try {
			Query qr = em.createNamedQuery("Roles.findById", Roles.class);
			qr.setParameter("roIdRol", codRol);
			return (Roles)qr.getSingleResult();
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+ e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(), "Error en ejecución del proceso. "+ e.getMessage());
		}
	}
	
	/**
	 * Metodo para consultar los usuarios a asignar a los nuevos roles y grupos de opciones.
	 * @param usr
	 * @return Usuarios
	 */	
	private Usuarios getUsuarioTbl(String usr){
		Query qr = em.createNamedQuery("Usuarios.findByUser", Usuarios.class);
		qr.setParameter("usuario", usr);
		// Unlike the group and role lookups, a failure here is not wrapped and propagates to the
		// caller's handler.
		return (Usuarios)qr.getSingleResult();
	}	
	
}
