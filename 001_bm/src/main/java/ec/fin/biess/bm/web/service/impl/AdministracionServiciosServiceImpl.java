/*
 * Maintains the service catalog through JPA. modificarServicios updates the row whose csTipo
 * matches the DTO, guardarServicios inserts a new row, and getServicios lists all rows as
 * ServiciosDto objects labelled ACTIVO or INACTIVO. Each method wraps any failure in a
 * BancaMovilGestorException with code 389 and answers with a ResultadoDto whose code and message
 * come from the BancaMovilService resource bundle.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.CatalogoServicios;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.ServiciosDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionServiciosService;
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

@Stateless(name="administracionServiciosServiceImpl")
public class AdministracionServiciosServiceImpl implements AdministracionServiciosService {
	@PersistenceContext(unitName="BancaMovilDS", type=PersistenceContextType.TRANSACTION)
    EntityManager em;

	@Override
	public ResultadoDto modificarServicios(ServiciosDto sb) throws BancaMovilGestorException {
		ResultadoDto rb = new ResultadoDto();
		try {
			Query qr = em.createNamedQuery("CatalogoServicios.findById",CatalogoServicios.class);
					
			qr.setParameter("csTipo", sb.getCsTipo());
			
			CatalogoServicios bm = (CatalogoServicios)qr.getSingleResult();
			if(bm!=null) {
				bm.setCsDescripcion(sb.getCsDescripcion());
				bm.setCsUrlServicio(sb.getCsUrlServicio());
				bm.setCsFecCreacion(sb.getCsFecCreacion());
				bm.setCsEstado(sb.getCsEstado());
				bm.setCsFecUltModificacion(new Timestamp(new java.util.Date().getTime()));
				bm.setCsFecSistema(sb.getCsFecSistema());
				bm.setCsPropietario(sb.getCsPropietario());
				bm.setCsTrazaServicio(sb.getCsTrazaServicio());
				// bm is already managed within this transaction, so merge returns the same
				// instance and the changes are written when the transaction commits.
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
	public ResultadoDto guardarServicios(ServiciosDto sb) throws BancaMovilGestorException {
		ResultadoDto r=new ResultadoDto();
		try {
			CatalogoServicios bm = new CatalogoServicios();
			bm.setCsTipo(sb.getCsTipo());
			bm.setCsDescripcion(sb.getCsDescripcion());
			bm.setCsUrlServicio(sb.getCsUrlServicio());
			bm.setCsFecCreacion(new Timestamp(new java.util.Date().getTime()));
			bm.setCsEstado(sb.getCsEstado());
			bm.setCsFecSistema(new Timestamp(new java.util.Date().getTime()));
			bm.setCsPropietario(new BigDecimal(1));
			bm.setCsTrazaServicio(sb.getCsTrazaServicio());
			em.persist(bm);
			r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			r.setMensajeResultado(MensajeUtil.getMessageResource("guardar_exitoso","","ec.fin.biess.bm.properties.BancaMovilService"));

		}catch (Exception e) {
			LOG.info("Error en ejecución del proceso. "+e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}

	@Override
	public ResultadoDto getServicios() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<ServiciosDto> lcb = new ArrayList<ServiciosDto>();
		try{
			Query qr = em.createNamedQuery("CatalogoServicios.findAll",CatalogoServicios.class);			
			List<CatalogoServicios> lc = qr.getResultList();
			// A null list raises code 307, but the catch rewraps it as 389. Unlike the other
			// methods in this class, this catch does not log before rethrowing.
			if(lc == null) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_307,"NEGOCIO",this.getClass().getName(),"LISTA DE SERVICIOS VACIA ");
			}
			// On an empty catalog, no result code or message is set and the service list stays
			// empty.
			if(!lc.isEmpty()) {
				for(CatalogoServicios b : lc) {
					ServiciosDto cb = new ServiciosDto();
					cb.setCsTipo(b.getCsTipo());
					cb.setCsDescripcion(b.getCsDescripcion());
					cb.setCsUrlServicio(b.getCsUrlServicio());
					cb.setCsFecCreacion(b.getCsFecCreacion());
					cb.setCsFecUltModificacion(b.getCsFecUltModificacion());
					cb.setCsEstado(b.getCsEstado());
					// A null state throws and fails the whole listing with 389. Only
					// ESTADO_INACTIVO reads as INACTIVO; every other value reads as ACTIVO.
					if(b.getCsEstado().intValue()==ConstantesGlobales.ESTADO_INACTIVO)
						cb.setCsEstadoDesc("INACTIVO");
					else
						cb.setCsEstadoDesc("ACTIVO");
					cb.setCsFecSistema(b.getCsFecSistema());
					cb.setCsPropietario(b.getCsPropietario());
					cb.setCsTrazaServicio(b.getCsTrazaServicio());
					lcb.add(cb);
				}
				r.getLstServicios().addAll(lcb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado(MensajeUtil.getMessageResource("consulta_exitosa","","ec.fin.biess.bm.properties.BancaMovilService"));
			}
		}catch (Exception e) {
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,"NEGOCIO",this.getClass().getName(),"Error en ejecución del proceso. "+e.getMessage());
		}
		return r;
	}

}
