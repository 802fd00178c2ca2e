/*
 * Lists, creates and updates menu options stored as Opciones rows, each linked to a parent option
 * and to a Usuarios row. Reads map each entity into an OpcionesDto holding the parent's ID and the
 * user's usUsuario value. Writes resolve those two references through obtenerOpcion and
 * getUsuarioTbl before persisting or merging. Results travel in a ResultadoDto, and every
 * exception caught is logged and rethrown as BancaMovilGestorException with RESULTADO_389.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.Opciones;
import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionOpcionesService;
import ec.fin.biess.bm.web.service.AdministracionUsuarioService;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Implementacion de servicios para ejecución de operaciones con Opciones de
 * Menu
 * 
 */
@Stateless(name = "administracionOpcionesServiceImpl")
public class AdministracionOpcionesServiceImpl implements
		AdministracionOpcionesService {

	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
	EntityManager em;

	@EJB(beanName = "administracionUsuarioServiceImpl")
	protected AdministracionUsuarioService users;

	@EJB(beanName = "administracionOpcionesServiceImpl")
	protected AdministracionOpcionesService opc;

	@Override
	public ResultadoDto getOpciones() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();

		try {

			List<OpcionesDto> lstop = new ArrayList<OpcionesDto>();

			Query qr = em.createNamedQuery("Opciones.findAll", Opciones.class);

			List<Opciones> lop = qr.getResultList();
			if (lop == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_304,
						"NEGOCIO", this.getClass()
								.getName(), "LISTA DE ROLES VACIA ");
			}

			if (!lop.isEmpty()) {

				for (Opciones o : lop) {
					OpcionesDto ob = new OpcionesDto();
					ob.setOpIdOpcion(o.getOpIdOpcion());
					// Every row needs both a parent option and a user. A null in either throws
					// here, and the catch then fails the whole list with RESULTADO_389 instead of
					// skipping that row.
					ob.setBmOpcionesTbl(o.getOpciones().getOpIdOpcion());
					ob.setBmUsuariosTbl(o.getUsuarios().getUsUsuario());
					ob.setOpDescripcion(o.getOpDescripcion());
					ob.setOpEstado(o.getOpEstado().intValue());

					// Any state other than ESTADO_INACTIVO, including unexpected codes, is
					// labelled ACTIVO.
					if (o.getOpEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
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
				// An empty list returns no result code.
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));
				return r;
			}

			return r;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

	@Override
	public ResultadoDto guardarOpciones(OpcionesDto ob)
			throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		try {

			// The new option's ID is not set here. Only opFecCreacion is stamped with the current
			// time, and opImagen is stored as "-" whatever the DTO holds.
			Opciones bm = new Opciones();
			bm.setOpDescripcion(ob.getOpDescripcion());
			bm.setOpEstado(new BigDecimal(ob.getOpEstado()));
			bm.setOpFecCreacion(new java.sql.Timestamp(
					new java.util.Date().getTime()));
			bm.setOpOpcion(ob.getOpOpcion());
			bm.setOpImagen("-");
			bm.setOpPagina(ob.getOpPagina());
			// Both references are loaded before persist. An unknown parent ID or user value makes
			// getSingleResult throw, so nothing is saved and the caller gets RESULTADO_389 as an
			// exception.
			bm.setOpciones(obtenerOpcion(ob.getBmOpcionesTbl()));
			bm.setUsuarios(getUsuarioTbl(ob.getBmUsuariosTbl()));
			bm.setOpIp(ob.getOpIp());
			em.persist(bm);

			r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			r.setMensajeResultado(MensajeUtil.getMessageResource(
					"guardar_exitoso", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));
			return r;

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
	}

	@Override
	public ResultadoDto modificarOpciones(OpcionesDto ob)
			throws BancaMovilGestorException {

		ResultadoDto rb = new ResultadoDto();
		try {

			Query qr = em.createNamedQuery("Opciones.findByID", Opciones.class);
			qr.setParameter("opIdOpcion", ob.getOpIdOpcion());
			// When no option has this ID, getSingleResult throws rather than returning null, and
			// the update ends in RESULTADO_389.
			Opciones bm = (Opciones) qr.getSingleResult();

			if (bm != null) {
				bm.setOpDescripcion(ob.getOpDescripcion());
				bm.setOpEstado(new BigDecimal(ob.getOpEstado()));
				// opFecCreacion comes from the DTO, so it must carry the value read earlier. The
				// parent and the user are looked up again and replaced on every update.
				bm.setOpFecCreacion(ob.getOpFecCreacion());
				bm.setOpFecModificacion(new java.sql.Timestamp(
						new java.util.Date().getTime()));
				bm.setOpOpcion(ob.getOpOpcion());
				bm.setOpImagen("-");
				bm.setOpPagina(ob.getOpPagina());
				bm.setOpciones(obtenerOpcion(ob.getBmOpcionesTbl()));
				bm.setUsuarios(getUsuarioTbl(ob.getBmUsuariosTbl()));
				bm.setOpIp(ob.getOpIp());
				em.merge(bm);
				rb.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				rb.setMensajeResultado(MensajeUtil.getMessageResource(
						"modificar_existoso", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));

			}
			return rb;
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

	/**
	 * Resolves a parent option by ID. Any lookup failure, whether no row or more than one, is
	 * wrapped here and then wrapped again by the calling method's catch.
	 */
	private Opciones obtenerOpcion(long opcionID)
			throws BancaMovilGestorException {
		try {

			Query qr = em.createNamedQuery("Opciones.findByID", Opciones.class);
			qr.setParameter("opIdOpcion", opcionID);
			return (Opciones) qr.getSingleResult();
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

	/**
	 * This method has no catch of its own, so NoResultException or NonUniqueResultException from
	 * getSingleResult goes straight to the caller's catch.
	 */
	private Usuarios getUsuarioTbl(String usr) {
		Query qr = em.createNamedQuery("Usuarios.findByUser", Usuarios.class);

		qr.setParameter("usuario", usr);
		return (Usuarios) qr.getSingleResult();
	}

}
