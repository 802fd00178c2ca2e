/*
 * Reads, creates and updates catalog entries stored as CatalogosAdm rows, copying fields one by
 * one between those entities and CatalogosDto. Each method returns a ResultadoDto carrying a
 * result code and a message from the BancaMovilService bundle. Updates load the row by its
 * two-part key, catalogo and codigo, before copying DTO fields onto it. Every exception caught
 * inside a method is logged and rethrown as BancaMovilGestorException with RESULTADO_389, so
 * callers see one error code for all of these failures.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.CatalogosAdm;
import ec.fin.biess.bm.modelo.pk.CatalogosAdmPK;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.CatalogosDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionCatalogosService;
import ec.fin.biess.bm.web.util.MensajeUtil;
import ec.fin.biess.bm.web.util.VariablesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

/**
 * Implementacion de servicios para la administracion de catalogos
 * 
 */
@Stateless(name = "administracionCatalogosServiceImpl")
public class AdministracionCatalogosServiceImpl implements
		AdministracionCatalogosService {

	/**
	 * Transaction-scoped, so an entity loaded by a query inside a method stays managed for the
	 * rest of that transaction, and its field changes are written at commit.
	 */
	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
	EntityManager em;

	@Override
	public ResultadoDto getCatalogos(String tipoCatalogo)
			throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();

		List<CatalogosDto> lcb = new ArrayList<CatalogosDto>();
		try {

			Query qr = em.createNamedQuery("CatalogosAdm.findByTipo",
					CatalogosAdm.class);
			qr.setParameter("caTipoCatalogo", tipoCatalogo);

			List<CatalogosAdm> lc = qr.getResultList();
			if (lc == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_300,
						"NEGOCIO", this.getClass()
								.getName(),
						"LISTA DE CATALOGOS VACIA " + tipoCatalogo);
			}

			// An empty result skips mapping and reaches the final return with no result code or
			// message set on r.
			if (!lc.isEmpty()) {

				for (CatalogosAdm b : lc) {

					CatalogosDto cb = new CatalogosDto();
					cb.setCaCatalogo(b.getId().getCaCatalogo());
					cb.setCaCodigo(b.getId().getCaCodigo());
					cb.setCaContenidoHtml(b.getCaContenidoHtml());
					cb.setCaDescripcion(b.getCaDescripcion());

					// A null caEstado throws here and fails the whole list through the catch
					// below. intValue drops any fraction, so a stored 1.5 compares as 1, and any
					// value other than ESTADO_INACTIVO, including unexpected codes, is labelled
					// ACTIVO.
					cb.setCaEstado(b.getCaEstado().intValue());

					if (b.getCaEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
						cb.setCaEstadoDesc("INACTIVO");
					} else {
						cb.setCaEstadoDesc("ACTIVO");
					}
					cb.setCaFecCreacion(b.getCaFecCreacion());
					cb.setCaFecUltActualizacion(b.getCaFecUltActualizacion());
					cb.setCaFecSistema(b.getCaFecSistema());
					cb.setCaUrl(b.getCaUrl());
					// Sin foto registrada se usa la imagen de no disponible
					if (b.getCaFoto() == null) {
						// The default image is read again for each entry without a photo, at the
						// path joined from variableEntorno, separador and the file name. Any
						// exception from that read fails the whole list with RESULTADO_389.
						// Callers receive these bytes as if they were the entry's own photo.
						cb.setCaFoto(VariablesUtil.fileToByte(VariablesUtil
								.variableEntorno()
								+ VariablesUtil.separador()
								+ "img_no_disp_es.jpg"));
					} else {
						cb.setCaFoto(b.getCaFoto());
					}
					lcb.add(cb);

				}
				r.getLstCatalogos().addAll(lcb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));
				return r;
			}

			return r;
		} catch (Exception e) {
			// Every exception from the try block ends here, so the specific cause survives only in
			// the message text appended to RESULTADO_389.
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

	@Override
	public ResultadoDto guardarCatalogo(CatalogosDto cb)
			throws BancaMovilGestorException {

		ResultadoDto r = new ResultadoDto();
		try {

			// The composite key comes straight from the DTO. The creation and system dates are
			// stamped with the current time, so any dates the DTO carries, including
			// caFecUltActualizacion, are ignored.
			CatalogosAdm b = new CatalogosAdm();
			CatalogosAdmPK id = new CatalogosAdmPK();

			id.setCaCatalogo(cb.getCaCatalogo());
			id.setCaCodigo(cb.getCaCodigo());
			b.setId(id);

			b.setCaDescripcion(cb.getCaDescripcion());
			b.setCaUrl(cb.getCaUrl());
			b.setCaFecCreacion(new java.sql.Timestamp(new java.util.Date()
					.getTime()));
			b.setCaEstado(new BigDecimal(cb.getCaEstado()));
			b.setCaFecSistema(new java.sql.Timestamp(new java.util.Date()
					.getTime()));
			b.setCaContenidoHtml(cb.getCaContenidoHtml());
			b.setCaTipoCatalogo(cb.getCaTipoCatalogo());
			b.setCaFoto(cb.getCaFoto());
			// persist only schedules the insert, so a duplicate catalogo and codigo pair may
			// surface when the transaction flushes, which can happen after this method returns and
			// outside this catch.
			em.persist(b);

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
	public ResultadoDto modificarCatalogo(CatalogosDto cb)
			throws BancaMovilGestorException {
		ResultadoDto rb = new ResultadoDto();

		try {

			// The row must already exist: getSingleResult throws when nothing matches the catalogo
			// and codigo pair, and that comes back as RESULTADO_389 rather than as an empty
			// result.
			Query qr = em.createNamedQuery("CatalogosAdm.findById",
					CatalogosAdm.class);
			qr.setParameter("caCatalogo", cb.getCaCatalogo());
			qr.setParameter("caCodigo", cb.getCaCodigo());
			CatalogosAdm bm = (CatalogosAdm) qr.getSingleResult();

			if (bm != null) {
				bm.setCaDescripcion(cb.getCaDescripcion());
				bm.setCaUrl(cb.getCaUrl());
				// Creation and system dates are copied from the DTO, so the caller must send back
				// the values it read or the stored dates are overwritten, possibly with null. Only
				// caFecUltActualizacion is stamped with the current time.
				bm.setCaFecCreacion(cb.getCaFecCreacion());
				bm.setCaEstado(new BigDecimal(cb.getCaEstado()));
				bm.setCaFecSistema(cb.getCaFecSistema());
				bm.setCaFecUltActualizacion(new java.sql.Timestamp(
						new java.util.Date().getTime()));
				bm.setCaContenidoHtml(cb.getCaContenidoHtml());
				// The photo is replaced exactly as sent. A DTO read through getCatalogos for an
				// entry without a photo carries the default image bytes, so saving that DTO back
				// stores those bytes in the row.
				bm.setCaFoto(cb.getCaFoto());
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

	@Override
	public ResultadoDto getCatalogo(String caCatalogo, String caCodigo)
			throws BancaMovilGestorException {

		ResultadoDto r = new ResultadoDto();
		try {

			Query qr = em.createNamedQuery("CatalogosAdm.findById",
					CatalogosAdm.class);
			qr.setParameter("caCatalogo", caCatalogo);
			qr.setParameter("caCodigo", caCodigo);
			CatalogosAdm b = (CatalogosAdm) qr.getSingleResult();
			CatalogosDto cb = new CatalogosDto();
			cb.setCaCatalogo(b.getId().getCaCatalogo());
			cb.setCaCodigo(b.getId().getCaCodigo());
			cb.setCaContenidoHtml(b.getCaContenidoHtml());
			cb.setCaDescripcion(b.getCaDescripcion());

			cb.setCaEstado(b.getCaEstado().intValue());

			if (b.getCaEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
				cb.setCaEstadoDesc("INACTIVO");
			} else {
				cb.setCaEstadoDesc("ACTIVO");
			}
			cb.setCaFecCreacion(b.getCaFecCreacion());
			cb.setCaFecUltActualizacion(b.getCaFecUltActualizacion());
			cb.setCaFecSistema(b.getCaFecSistema());
			cb.setCaUrl(b.getCaUrl());
			// Unlike getCatalogos, no default image is substituted here, so caFoto can come back
			// null.
			cb.setCaFoto(b.getCaFoto());

			r.setCatalogos(cb);
			r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			r.setMensajeResultado(MensajeUtil.getMessageResource(
					"consulta_exitosa", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));
			return r;

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

}
