/*
 * Reads and writes role and group records through JPA named queries on the BancaMovilDS unit. It
 * copies the entities into RolesDto and GruposDto objects and wraps them in a ResultadoDto that
 * carries a result code and a message. The list methods map each row the same way: the numeric
 * state becomes ACTIVO or INACTIVO, and the owning user entity becomes its user name. The save and
 * modify methods resolve the DTO's user name to a Usuarios entity with Usuarios.findByUser before
 * they persist or merge. Every method catches any exception, logs it and rethrows it as a
 * BancaMovilGestorException with code 389, so callers see one failure code for all errors.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.Grupos;
import ec.fin.biess.bm.modelo.Roles;
import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.GruposDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionRolyGrupoService;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Stateless bean: the container may hand each call a different pooled instance, so no per-caller
 * state can be kept in fields beyond the injected EntityManager.
 */
@Stateless(name="administracionRolyGrupoServiceImpl")
public class AdministracionRolyGrupoServiceImpl implements AdministracionRolyGrupoService {
	/**
	 * The persistence context is transaction-scoped, so entities loaded here stay managed only for
	 * the current transaction, and changes made to them are written when it commits.
	 */
	@PersistenceContext(unitName="BancaMovilDS", type=PersistenceContextType.TRANSACTION)
    EntityManager em;
	
	@Override
	public ResultadoDto obtenerRoles() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		
		List<RolesDto> lrb = new ArrayList<RolesDto>();
		try {
			Query qr = this.em.createNamedQuery("Roles.findAll",Roles.class);
			List<Roles> lr = qr.getResultList();
			if(lr == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_305,"NEGOCIO",this.getClass().getName(),"LISTA DE ROLES VACIA ");
			}
			if(!lr.isEmpty()) {
				for(Roles rl: lr) {
					RolesDto rb = new RolesDto();
					rb.setRoId(rl.getRoIdRol());
					rb.setRoFecCreacion(rl.getRoFecCreacion());
					rb.setRoFecModificacion(rl.getRoFecModificacion());
					rb.setRoNombre(rl.getRoNombre());
					// A null state throws here and fails the whole listing with 389. Only
					// ESTADO_INACTIVO reads as INACTIVO; any other value, including an unexpected
					// one, reads as ACTIVO.
					rb.setEstado(rl.getRoEstado().intValue());
					if(rl.getRoEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
						rb.setDescripcionEstado("INACTIVO");
					else
						rb.setDescripcionEstado("ACTIVO");
					// Stores the owning user's name, not the entity. A role with no user throws a
					// NullPointerException that fails the entire call, not just this row.
					rb.setBmUsuariosTbl(rl.getUsuarios().getUsUsuario());
					lrb.add(rb);
				}
				// The code and message are set only after every row has mapped, so a partially
				// filled list is never returned.
				r.getLstRoles().addAll(lrb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
			}
			
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}
	
	@Override
	public ResultadoDto obtenerRolesLista() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		
		List<RolesDto> lrb = new ArrayList<RolesDto>();
		try {
			Query qr = this.em.createNamedQuery("Roles.findActive",Roles.class);
			List<Roles> lr = qr.getResultList();
			if(lr == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_305,"NEGOCIO",this.getClass().getName(),"LISTA DE ROLES VACIA ");
			}
			if(!lr.isEmpty()) {
				for(Roles rl: lr) {
					RolesDto rb = new RolesDto();
					rb.setRoId(rl.getRoIdRol());
					rb.setRoFecCreacion(rl.getRoFecCreacion());
					rb.setRoFecModificacion(rl.getRoFecModificacion());
					rb.setRoNombre(rl.getRoNombre());
					rb.setEstado(rl.getRoEstado().intValue());
					if(rl.getRoEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
						rb.setDescripcionEstado("INACTIVO");
					else
						rb.setDescripcionEstado("ACTIVO");
					rb.setBmUsuariosTbl(rl.getUsuarios().getUsUsuario());
					lrb.add(rb);
				}
				r.getLstRoles().addAll(lrb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
			}
			
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}
	@Override
	public ResultadoDto obtenerGrupos() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<GruposDto> lgp = new ArrayList<GruposDto>();
		try {
			Query qr = this.em.createNamedQuery("Grupos.findAll",Grupos.class);
			List<Grupos> lg = qr.getResultList();
			if(lg == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_306,"NEGOCIO",this.getClass().getName(),"LISTA DE GRUPOS VACIA ");
			}
			if(!lg.isEmpty()) {
				for(Grupos b: lg) {
					GruposDto gp = new GruposDto();
					gp.setEstado(b.getGrEstado().intValue());
					if(b.getGrEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
						gp.setDescEstado("INACTIVO");
					else
						gp.setDescEstado("ACTIVO");
					gp.setGrFecCreacion(b.getGrFecCreacion());
					gp.setGrFecModificacion(b.getGrFecModificacion());
					gp.setGrIdGrupo(b.getGrIdGrupo());
					gp.setGrNombre(b.getGrNombre());
					// A group without an owner fails the whole list with 389, as in the role
					// listings.
					gp.setBmUsuariosTbl(b.getUsuarios().getUsUsuario());
					lgp.add(gp);
				}
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
				r.getLstGrupos().addAll(lgp);
			}
			
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}
	@Override
	public ResultadoDto obtenerGruposLista() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<GruposDto> lgp = new ArrayList<GruposDto>();
		try {
			Query qr = this.em.createNamedQuery("Grupos.findActive",Grupos.class);
			List<Grupos> lg = qr.getResultList();
			if(lg == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_306,"NEGOCIO",this.getClass().getName(),"LISTA DE GRUPOS VACIA ");
			}
			if(!lg.isEmpty()) {
				for(Grupos b: lg) {
					GruposDto gp = new GruposDto();
					gp.setEstado(b.getGrEstado().intValue());
					if(b.getGrEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
						gp.setDescEstado("INACTIVO");
					else
						gp.setDescEstado("ACTIVO");
					gp.setGrFecCreacion(b.getGrFecCreacion());
					gp.setGrFecModificacion(b.getGrFecModificacion());
					gp.setGrIdGrupo(b.getGrIdGrupo());
					gp.setGrNombre(b.getGrNombre());
					gp.setBmUsuariosTbl(b.getUsuarios().getUsUsuario());
					lgp.add(gp);
				}
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
				r.getLstGrupos().addAll(lgp);
			}
			
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}

	@Override
	public ResultadoDto grabarRol(RolesDto r) throws BancaMovilGestorException {
		ResultadoDto rb = new ResultadoDto();
		try {
			Roles rl = new Roles();
			rl.setRoFecCreacion(new Timestamp(new java.util.Date().getTime()));
			rl.setRoEstado(new BigDecimal(r.getEstado()));
			rl.setRoNombre(r.getRoNombre().toUpperCase());
			rl.setRoIP(r.getRoIp());
			// Without a user name nothing is persisted, and the call ends as 389.
			if(r.getBmUsuariosTbl()!=null) {
				Query qr = em.createNamedQuery("Usuarios.findByUser",Usuarios.class);
				qr.setParameter("usuario", r.getBmUsuariosTbl());
				// getSingleResult throws when no user, or more than one user, has that name. The
				// catch turns either case into 389 before anything is persisted.
				rl.setUsuarios((Usuarios)qr.getSingleResult());
				// The insert may be sent only when the container commits the transaction. A
				// database constraint error can then surface after this method returns instead of
				// passing through the catch.
				em.persist(rl);
			}else {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"ROL SIN USUARIO ");
			}
			rb.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			rb.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso","","ec.fin.biess.bm.properties.BancaMovilService"));
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return rb;
	}

	@Override
	public ResultadoDto grabarGrupo(GruposDto g) throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		try {
			Grupos gp = new Grupos();
			gp.setGrNombre(g.getGrNombre().toUpperCase());
			gp.setGrFecCreacion(new Timestamp(new java.util.Date().getTime()));
			gp.setGrEstado(new BigDecimal(g.getEstado()));
			
			// As in grabarRol, a missing or unknown user name fails with 389.
			Query qr = em.createNamedQuery("Usuarios.findByUser", Usuarios.class);
			qr.setParameter("usuario", g.getBmUsuariosTbl() );
			gp.setUsuarios((Usuarios)qr.getSingleResult());
			gp.setGrIp(g.getGrIp());
			em.persist(gp);
			r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			r.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso","","ec.fin.biess.bm.properties.BancaMovilService"));
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}

	@Override
	public ResultadoDto ModificarRol(RolesDto r) throws BancaMovilGestorException {
		ResultadoDto rb = new ResultadoDto();
		try {
			
			Query qr = em.createNamedQuery("Roles.findById",Roles.class);
			qr.setParameter("roIdRol", r.getRoId());
			Roles bm = (Roles)qr.getSingleResult();
			if(bm!=null) {
				bm.setRoEstado(new BigDecimal(r.getEstado()));
				bm.setRoFecModificacion(new Timestamp(new java.util.Date().getTime()));
				bm.setRoNombre(r.getRoNombre().toUpperCase());
				bm.setRoIP(r.getRoIp());
				
				Query qr1 = em.createNamedQuery("Usuarios.findByUser",Usuarios.class);
				qr1.setParameter("usuario", r.getBmUsuariosTbl());
				Usuarios u = (Usuarios)qr1.getSingleResult();
				bm.setUsuarios(u);
				// bm is already managed in this transaction, so its field changes are written at
				// commit, and merge returns that same instance.
				em.merge(bm);
				rb.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				rb.setMensajeResultado(MensajeUtil.getMessageResource("modificar_existoso","","ec.fin.biess.bm.properties.BancaMovilService"));
			}
			
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return rb;
	}
	@Override
	public ResultadoDto ModificarGrupo(GruposDto g) throws BancaMovilGestorException {
		ResultadoDto rb = new ResultadoDto();
		try {
			Query qr = em.createNamedQuery("Grupos.findById",Grupos.class);
			qr.setParameter("grIdGrupo",g.getGrIdGrupo());
			
			Grupos b = (Grupos)qr.getSingleResult();
			if(b!=null) {
				b.setGrEstado(new BigDecimal(g.getEstado()));
				b.setGrFecModificacion(new Timestamp( new java.util.Date().getTime()));
				b.setGrNombre(g.getGrNombre().toUpperCase());
				b.setGrIp(g.getGrIp());
				Query qr1 = em.createNamedQuery("Usuarios.findByUser",Usuarios.class);
				qr1.setParameter("usuario", g.getBmUsuariosTbl());
				Usuarios u = (Usuarios)qr1.getSingleResult();
				b.setUsuarios(u);
				em.merge(b);
				rb.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				rb.setMensajeResultado(MensajeUtil.getMessageResource("modificar_existoso","","ec.fin.biess.bm.properties.BancaMovilService"));
			}
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return rb;
	}

	@Override
	public ResultadoDto obtenerGrupo(long grupoID) throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		try {
			Query qr = this.em.createNamedQuery("Grupos.findById",Grupos.class);
			qr.setParameter("grIdGrupo", grupoID);
			Grupos lg =(Grupos)qr.getSingleResult();
			if(lg!=null) {
				GruposDto gp = new GruposDto();
				gp.setEstado(lg.getGrEstado().intValue());
				if(lg.getGrEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
					gp.setDescEstado("INACTIVO");
				else
					gp.setDescEstado("ACTIVO");
				gp.setGrFecCreacion(lg.getGrFecCreacion());
				gp.setGrIdGrupo(lg.getGrIdGrupo());
				gp.setGrNombre(lg.getGrNombre());
				gp.setBmUsuariosTbl(lg.getUsuarios().getUsUsuario());
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
				r.setGruposBean(gp);
			}else {
				r.setGruposBean(null);
			}
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		
		return r;
	}

	@Override
	public Grupos obtenerGrupoTbl(long grupoID) throws BancaMovilGestorException {
		Grupos g = null;
		try {
			Query qr = this.em.createNamedQuery("Grupos.findById",Grupos.class);
			qr.setParameter("grIdGrupo", grupoID);
			g =(Grupos)qr.getSingleResult();
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return g;
	}

	@Override
	public Roles obtenerRolesTbl(long codRol) throws BancaMovilGestorException {
		Roles r = null;
		try {
			Query qr = this.em.createNamedQuery("Roles.findById",Roles.class);
			qr.setParameter("roIdRol", codRol);
			r =(Roles)qr.getSingleResult();
		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}
	
	

}
