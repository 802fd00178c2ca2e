/*
 * Maps tracking records on three levels (cabecera, detalle under a cabecera, subdetalle under a
 * detalle) between JPA entities and DTOs through one container-injected EntityManager. Each read
 * method runs a named query, copies each entity's fields into a new DTO, and adds the list to a
 * fresh ResultadoDto with a success code and message. Each write method builds a new entity from
 * the DTO, stamps the current time, and persists or merges it. Parent links are set with a new
 * parent entity that carries only its key. Failures in every method except grabarDetalle are
 * logged and rethrown as BancaMovilGestorException with RESULTADO_389, while grabarDetalle checks
 * for a duplicate codigo first and takes its key from a database sequence.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.TrackingCabecera;
import ec.fin.biess.bm.modelo.TrackingDetalle;
import ec.fin.biess.bm.modelo.TrackingSubdetalle;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.CabeceraDto;
import ec.fin.biess.bm.web.dto.DetalleDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.SubdetalleDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionTrackingService;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Registered as a stateless session bean under this name, so callers get a pooled instance and, by
 * container default, each public method runs in a container-managed transaction.
 */
@Stateless(name="administracionTrackingServiceImpl")
public class AdministracionTrackingServiceImpl implements AdministracionTrackingService {

	/**
	 * Transaction-scoped context: entities loaded during one call are detached when that call's
	 * transaction ends, so no entity state carries over between calls.
	 */
	@PersistenceContext(unitName="BancaMovilDS", type=PersistenceContextType.TRANSACTION)
	EntityManager em;

	/**
	 * Lists every detalle through TrackingDetalle.findAll and copies each one into a DetalleDto,
	 * taking the cabecera key from the related entity. With rows found, the result gets the DTOs
	 * plus RESULTADO_00 and the consulta_exitosa message; with no rows, it is returned with
	 * nothing added and no code or message assigned here.
	 */
	@Override
	public ResultadoDto obtenerDetalle() throws BancaMovilGestorException {
		ResultadoDto resultado = new ResultadoDto();
		List<DetalleDto> lstDetalleDto = new ArrayList<DetalleDto>();
		try {
			Query query = em.createNamedQuery("TrackingDetalle.findAll",TrackingDetalle.class);

			List<TrackingDetalle> lista = query.getResultList();
			if (lista == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_308, "NEGOCIO", this.getClass().getName(),	"LISTA DE Detalle VACIA ");
			} else {
				if (!lista.isEmpty()) {
					for (TrackingDetalle detalle : lista) {
						
						DetalleDto detalleDto = new DetalleDto();
						detalleDto.setTcDescripcionEtapa(detalle.getTdDescripcionetapa());
						detalleDto.setTcFechaCreacion(detalle.getTdFechacreacion());
						detalleDto.setTcFechaModificacion(detalle.getTdFechamodificacion());
						// getTrackingCabecera() is dereferenced without a check, so a detalle with
						// no cabecera raises a NullPointerException, which the catch below turns
						// into RESULTADO_389.
						detalleDto.setTcIdCabecera(detalle.getTrackingCabecera().getTcIdcabecera());
						detalleDto.setTcIdCodigoDetalle(detalle.getTdIdcodigodetalle());
						// The entity holds tdIddetalle as a BigDecimal; longValue() drops any
						// fraction and keeps only the low 64 bits of a larger value.
						detalleDto.setTcIdDetalle(detalle.getTdIddetalle().longValue());
						detalleDto.setTcOrigenEtapa(detalle.getTdOrigenetapa());
						
						lstDetalleDto.add(detalleDto);
					}
					resultado.getLstDetalle().addAll(lstDetalleDto);
					resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultado.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} 
			}

		} catch (Exception e) {
			// Any exception type ends here, and the replacement is built from the message text
			// alone, so callers tell failures apart only by that text and the code RESULTADO_389.
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultado;
	}

	/**
	 * Same mapping as obtenerDetalle, but the caller's cabecera id is bound to the named query
	 * TrackingDetalle.findById through the parameter idCabecera.
	 */
	@Override
	public ResultadoDto obtenerDetalleXCabecera(long idCabecera)
			throws BancaMovilGestorException {
		ResultadoDto resultado = new ResultadoDto();
		List<DetalleDto> lstDetalleDto = new ArrayList<DetalleDto>();
		try {
			Query query = em.createNamedQuery("TrackingDetalle.findById",TrackingDetalle.class);
			// The long is boxed to Long; if the named query declares no parameter called
			// idCabecera, setParameter throws IllegalArgumentException and the catch reports
			// RESULTADO_389.
			query.setParameter("idCabecera", idCabecera);
			List<TrackingDetalle> lista = query.getResultList();
			if (lista == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_309, "NEGOCIO", this.getClass().getName(),	"No existen datos para el dato seleccionado ");
			} else {
				if (!lista.isEmpty()) {
					for (TrackingDetalle detalle : lista) {
						
						DetalleDto detalleDto = new DetalleDto();
						detalleDto.setTcDescripcionEtapa(detalle.getTdDescripcionetapa());
						detalleDto.setTcFechaCreacion(detalle.getTdFechacreacion());
						detalleDto.setTcFechaModificacion(detalle.getTdFechamodificacion());
						detalleDto.setTcIdCabecera(detalle.getTrackingCabecera().getTcIdcabecera());
						detalleDto.setTcIdCodigoDetalle(detalle.getTdIdcodigodetalle());
						detalleDto.setTcIdDetalle(detalle.getTdIddetalle().longValue());
						detalleDto.setTcOrigenEtapa(detalle.getTdOrigenetapa());
						
						lstDetalleDto.add(detalleDto);
					}
					resultado.getLstDetalle().addAll(lstDetalleDto);
					resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultado.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} 
			}

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultado;
	}

	/**
	 * Lists every subdetalle through TrackingSubdetalle.findAll, mapping each to a SubdetalleDto;
	 * the empty-list and error behaviour matches obtenerDetalle.
	 */
	@Override
	public ResultadoDto obtenerSubdetalle() throws BancaMovilGestorException {
		ResultadoDto resultado = new ResultadoDto();
		List<SubdetalleDto> lstSubdetalleDto = new ArrayList<SubdetalleDto>();
		
		try {
			Query query = em.createNamedQuery("TrackingSubdetalle.findAll",TrackingSubdetalle.class);

			List<TrackingSubdetalle> lista = query.getResultList();
			if (lista == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_310, "NEGOCIO", this.getClass().getName(),	"Lista de subdetalle vacía ");
			} else {
				if (!lista.isEmpty()) {
					for (TrackingSubdetalle subdetalle : lista) {
						
						SubdetalleDto subdetalleDto = new SubdetalleDto();
						subdetalleDto.setTsCodigoDescripcion(subdetalle.getTsCodigodescripcion());
						subdetalleDto.setTsDetalleDescripcion(subdetalle.getTsDetalledescripcion());
						subdetalleDto.setTsFechaCreacion(subdetalle.getTsFechacreacion());
						subdetalleDto.setTsFechaModificacion(subdetalle.getTsFechamodificacion());
						// The parent is reported by the detalle's codigo (tdIdcodigodetalle), not
						// its numeric tdIddetalle, which matches how grabarSubdetalle and
						// modificarSubdetalle rebuild the link.
						subdetalleDto.setTsIdCodigoDetalle(subdetalle.getTrackingDetalle().getTdIdcodigodetalle());
						subdetalleDto.setTsIdDescripcion(subdetalle.getTsIddescripcion());
					
						lstSubdetalleDto.add(subdetalleDto);
					}
					resultado.getLstSubdetalle().addAll(lstSubdetalleDto);
					resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultado.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} 
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultado;
	}

	/**
	 * Filters subdetalles by binding the String argument to the parameter idDetalle of
	 * TrackingSubdetalle.findById, then maps the results exactly as obtenerSubdetalle does.
	 */
	@Override
	public ResultadoDto obtenerSubdetalleXCabecera(String idDetalle)
			throws BancaMovilGestorException {
		ResultadoDto resultado = new ResultadoDto();
		List<SubdetalleDto> lstSubdetalleDto = new ArrayList<SubdetalleDto>();
		try {
			Query query = em.createNamedQuery("TrackingSubdetalle.findById",TrackingSubdetalle.class);
			query.setParameter("idDetalle", idDetalle);
			List<TrackingSubdetalle> lista = query.getResultList();
			if (lista == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_309, "NEGOCIO", this.getClass().getName(),	"No existen datos para el dato seleccionado ");
			} else {
				if (!lista.isEmpty()) {
					for (TrackingSubdetalle subdetalle : lista) {
						
						SubdetalleDto subdetalleDto = new SubdetalleDto();
						subdetalleDto.setTsCodigoDescripcion(subdetalle.getTsCodigodescripcion());
						subdetalleDto.setTsDetalleDescripcion(subdetalle.getTsDetalledescripcion());
						subdetalleDto.setTsFechaCreacion(subdetalle.getTsFechacreacion());
						subdetalleDto.setTsFechaModificacion(subdetalle.getTsFechamodificacion());
						subdetalleDto.setTsIdCodigoDetalle(subdetalle.getTrackingDetalle().getTdIdcodigodetalle());
						subdetalleDto.setTsIdDescripcion(subdetalle.getTsIddescripcion());

						lstSubdetalleDto.add(subdetalleDto);
					}
					resultado.getLstSubdetalle().addAll(lstSubdetalleDto);
					resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultado.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} 
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultado;
	}
	
	/**
	 * Writes a detalle through merge, which copies this new, unmanaged object's state onto the row
	 * with the same tdIddetalle, or inserts one if no such row exists. Every column except the
	 * modification time comes from the DTO, so the caller must send back the stored creation date
	 * and codigo or they are overwritten with whatever the DTO holds.
	 */
	@Override
	public ResultadoDto modificarDetalla(DetalleDto detalle) throws BancaMovilGestorException {
		
		ResultadoDto resultado=new ResultadoDto();
		
		try {
			
			TrackingDetalle detalleModificar=new TrackingDetalle();
			TrackingCabecera cabecera=new TrackingCabecera();
			// The cabecera is a fresh entity holding only its key, so that key alone identifies
			// the parent row.
			cabecera.setTcIdcabecera(detalle.getTcIdCabecera());
			detalleModificar.setTrackingCabecera(cabecera);
			// new BigDecimal(long) is exact, e.g. 42L becomes 42, so the id round-trips with the
			// longValue() used when reading.
			detalleModificar.setTdIddetalle(new BigDecimal(detalle.getTcIdDetalle()));
			detalleModificar.setTdDescripcionetapa(detalle.getTcDescripcionEtapa());
			detalleModificar.setTdOrigenetapa(detalle.getTcOrigenEtapa());
			detalleModificar.setTdFechacreacion(detalle.getTcFechaCreacion());
			// new Date().getTime() gives epoch milliseconds, so the stored time has millisecond
			// precision.
			detalleModificar.setTdFechamodificacion(new Timestamp(new Date().getTime()));
			detalleModificar.setTdIdcodigodetalle(detalle.getTcIdCodigoDetalle());
			em.merge(detalleModificar);
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
		}
		
		
		catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		
		return resultado;
	}
	/**
	 * Inserts a cabecera with only the stage name from the DTO and a creation time of now; the
	 * DTO's id and dates are ignored, and no key is set here.
	 */
	@Override
	public ResultadoDto grabarCabecera(CabeceraDto cabecera)throws BancaMovilGestorException {
		ResultadoDto resultado=new ResultadoDto();
		
		try {
			
			TrackingCabecera cabeceraSave=new TrackingCabecera();
			cabeceraSave.setTcNombreetapa(cabecera.getTcNombreEtapa());
			cabeceraSave.setTcFechacreacion(new Timestamp(new Date().getTime()));
			// persist makes the new entity managed in the current transaction; the insert itself
			// is written at flush or commit.
			em.persist(cabeceraSave);
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
		}
		
		catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		
		
		return resultado;
	}
	/**
	 * Lists every cabecera with its id, name and both timestamps; the empty-list and error
	 * behaviour matches the other list methods.
	 */
	@Override
	public ResultadoDto obtenerCabecera() throws BancaMovilGestorException {
		ResultadoDto resultado = new ResultadoDto();

		List<CabeceraDto> lstCabeceraDto = new ArrayList<CabeceraDto>();
		
		try {
			Query query = em.createNamedQuery("TrackingCabecera.findAll",TrackingCabecera.class);

			List<TrackingCabecera> lista = query.getResultList();
			if (lista == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_311, "NEGOCIO", this.getClass().getName(),	"Lista de cabecera vacía ");
			} else {
				if (!lista.isEmpty()) {
					for (TrackingCabecera cabecera : lista) {
						
						CabeceraDto cabeceraDto = new CabeceraDto();
					
						cabeceraDto.setTcId(cabecera.getTcIdcabecera());
						cabeceraDto.setTcNombreEtapa(cabecera.getTcNombreetapa());
						cabeceraDto.setTcFechaCreacion(cabecera.getTcFechacreacion());
						cabeceraDto.setTcFechaModificacion(cabecera.getTcFechamodificacion());
					
					
						lstCabeceraDto.add(cabeceraDto);
					}
					resultado.getLstCabecera().addAll(lstCabeceraDto);
					resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultado.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "", "ec.fin.biess.bm.properties.BancaMovilService"));
				} 
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultado;
	}
	/**
	 * Merges a cabecera rebuilt from the DTO: id, name and creation date come from the caller, and
	 * the modification time is set to now.
	 */
	@Override
public ResultadoDto modificarCabecera(CabeceraDto cabecera) throws BancaMovilGestorException {
		
		ResultadoDto resultado=new ResultadoDto();
		
		try {
			
			TrackingCabecera cabeceraModificar=new TrackingCabecera();
			
			
			cabeceraModificar.setTcIdcabecera(cabecera.getTcId());
			cabeceraModificar.setTcNombreetapa(cabecera.getTcNombreEtapa());
			cabeceraModificar.setTcFechacreacion(cabecera.getTcFechaCreacion());
			cabeceraModificar.setTcFechamodificacion( new Timestamp(new Date().getTime()));
		
			// merge returns a managed copy that is not kept here, so cabeceraModificar itself
			// stays unmanaged after this call.
			em.merge(cabeceraModificar);
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("modificar_existoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
		}
		
		
		catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
		
		return resultado;
	}
	/**
	 * Inserts a subdetalle linked to its detalle by codigo; the DTO's tsIdDescripcion and dates
	 * are not copied, the creation time is now, and no modification time is set.
	 */
	@Override
	public ResultadoDto grabarSubdetalle(SubdetalleDto subDetalle)throws BancaMovilGestorException {
	ResultadoDto resultado=new ResultadoDto();
		
		try {
		
			TrackingSubdetalle subDetalleGrabar=new TrackingSubdetalle();
			subDetalleGrabar.setTsCodigodescripcion(subDetalle.getTsCodigoDescripcion());
			
			TrackingDetalle detalle=new TrackingDetalle();
			// This parent carries only the codigo from the DTO, the same value obtenerSubdetalle
			// reads back as tsIdCodigoDetalle.
			detalle.setTdIdcodigodetalle(subDetalle.getTsIdCodigoDetalle());
			
			
			subDetalleGrabar.setTrackingDetalle(detalle);
			subDetalleGrabar.setTsDetalledescripcion(subDetalle.getTsDetalleDescripcion());
			subDetalleGrabar.setTsFechacreacion(new Timestamp(new Date().getTime()));
			
			
			em.persist(subDetalleGrabar);
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
			
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}
	return resultado;
	}
	/**
	 * Merges a subdetalle rebuilt from the DTO and identified by tsIdDescripcion; the codigo,
	 * description, parent codigo and creation date come from the caller, and the modification time
	 * is now.
	 */
	@Override
	public ResultadoDto modificarSubdetalle(SubdetalleDto subDetalle)throws BancaMovilGestorException {
		
		ResultadoDto resultado=new ResultadoDto();
	try {
			
			
			TrackingSubdetalle subDetalleModificar=new TrackingSubdetalle();
			subDetalleModificar.setTsCodigodescripcion(subDetalle.getTsCodigoDescripcion());
			
			TrackingDetalle detalle=new TrackingDetalle();
			detalle.setTdIdcodigodetalle(subDetalle.getTsIdCodigoDetalle());
			
			
			subDetalleModificar.setTrackingDetalle(detalle);
			subDetalleModificar.setTsIddescripcion(subDetalle.getTsIdDescripcion());
			subDetalleModificar.setTsDetalledescripcion(subDetalle.getTsDetalleDescripcion());
			subDetalleModificar.setTsFechacreacion(subDetalle.getTsFechaCreacion());
			subDetalleModificar.setTsFechamodificacion(new Timestamp(new Date().getTime()));
			
			em.merge(subDetalleModificar);
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("modificar_existoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
			
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),"Error en ejecución del proceso. " + e.getMessage());
		}	
		
		return resultado;
		
	}
	/**
	 * Inserts a detalle only if no row already has the same codigo, and a lookup through
	 * TrackingDetalle.findByCodigo decides the path. A match produces RESULTADO_01 with the
	 * error_clave_pk message, which takes the codigo as its argument. No match lands in the catch,
	 * which builds the entity, takes tdIddetalle from the sequence, and persists it with
	 * RESULTADO_00.
	 */
	@Override
	public ResultadoDto grabarDetalle(DetalleDto detalle) throws BancaMovilGestorException {
		ResultadoDto resultado=new ResultadoDto();
		 
		try {
			
			Query queryDetalle = em.createNamedQuery("TrackingDetalle.findByCodigo",TrackingDetalle.class);
			queryDetalle.setParameter("idcodigoDetalle", detalle.getTcIdCodigoDetalle());
			// getSingleResult throws NoResultException when nothing matches, which is the normal
			// path for a new codigo, and NonUniqueResultException for two or more matches, which
			// is not caught here and reaches the caller as is.
			TrackingDetalle detalleEncontrado=(TrackingDetalle) queryDetalle.getSingleResult();
			if(detalleEncontrado!=null){
		
			resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultado.setMensajeResultado(MensajeUtil.getMessageResource("error_clave_pk",detalle.getTcIdCodigoDetalle(), "ec.fin.biess.bm.properties.BancaMovilService"));
		
			// This throw passes the catch below, which handles only NoResultException, so a second
			// grabarDetalle with the same codigo reaches the caller as RESULTADO_01 rather than
			// RESULTADO_389.
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_01, "NEGOCIO", this.getClass().getName(), MensajeUtil.getMessageResource("error_clave_pk",detalle.getTcIdCodigoDetalle(), "ec.fin.biess.bm.properties.BancaMovilService"));
			}
		}	catch(NoResultException ex){
		// No existe un detalle con ese código: se inserta uno nuevo
		TrackingDetalle detalleDb=new TrackingDetalle();

		// The parent is a placeholder holding only the DTO's cabecera key, as in modificarDetalla.
		TrackingCabecera cabecera=new TrackingCabecera();
		cabecera.setTcIdcabecera(detalle.getTcIdCabecera());
		detalleDb.setTrackingCabecera(cabecera);
		detalleDb.setTdDescripcionetapa(detalle.getTcDescripcionEtapa());
		detalleDb.setTdOrigenetapa(detalle.getTcOrigenEtapa());
		// The creation time is always now on insert; the DTO's creation and modification dates are
		// not read.
		detalleDb.setTdFechacreacion(new Timestamp(new Date().getTime()));
		detalleDb.setTdIdcodigodetalle(detalle.getTcIdCodigoDetalle());
		// The key comes from obtenerSecuencia in a separate round trip before persist, and its
		// number is used directly as tdIddetalle.
		detalleDb.setTdIddetalle(obtenerSecuencia());
		em.persist(detalleDb);
		resultado.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
		resultado.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso", "", "ec.fin.biess.bm.properties.BancaMovilService"));
		
		
	}
		
		return resultado;
	}
	
	  /**
	   * Fetches the next value of BM_TRACKINGDETALLE_SEQ with a native select from dual and takes
	   * the first row. Each call advances the sequence even if the later persist fails, because
	   * sequence increments are not rolled back, so stored ids may have gaps. The cast expects the
	   * driver to return the number as a BigDecimal.
	   */
	  private BigDecimal obtenerSecuencia() {
		  
		  return (BigDecimal) em.createNativeQuery("select BM_TRACKINGDETALLE_SEQ.nextval from dual").getResultList().get(0);

	    }
}
