/*
 * Serves lists and PDF reports as a stateless EJB. Three query methods read catalog, user and role
 * entities through named JPA queries and copy their fields into DTOs held by a ResultadoDto. The
 * two report methods, ejecutarReporte and auditoria, borrow a raw JDBC connection from Hibernate's
 * connection provider and pick a compiled .jasper file by a code string. They fill a parameter map
 * from the ReporteDto, run the report to PDF bytes and hand a copy to VariablesUtil.bytesToFile,
 * then close the connection in a finally block. Errors surface as BancaMovilGestorException
 * carrying a ConstantesGlobales result code.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.CatalogoServicios;
import ec.fin.biess.bm.modelo.Roles;
import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.ReporteDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.dto.ServiciosDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionEstadisticasService;
import ec.fin.biess.bm.web.util.VariablesUtil;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;

import org.hibernate.Session;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.service.jdbc.connections.spi.ConnectionProvider;

/**
 * The container may give any pooled instance to each call, so the bean keeps no caller state
 * beyond the injected EntityManager.
 */
@Stateless(name = "administracionEstadisticasServiceImpl")
public class AdministracionEstadisticasServiceImpl implements AdministracionEstadisticasService {

	/**
	 * This context is scoped to the container transaction of each call. The list methods return
	 * DTOs built from copied fields, so callers never hold entities after the context closes.
	 */
	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
	EntityManager em;

	/**
	 * Maps each CatalogoServicios row to a ServiciosDto and derives a text status. With rows, it
	 * sets RESULTADO_00 and consulta_exitosa. With an empty table, it returns the ResultadoDto as
	 * constructed, with no rows added and no code set here. Any exception raised inside the try is
	 * logged and rethrown as RESULTADO_389 with the cause message appended.
	 */
	public ResultadoDto obtenerListaServicios() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<ServiciosDto> lcb = new ArrayList<ServiciosDto>();
		try {
			Query qr = em.createNamedQuery("CatalogoServicios.findAll", CatalogoServicios.class);
			List<CatalogoServicios> lc = qr.getResultList();
			if (lc == null)
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_301, "NEGOCIO", this.getClass().getName(),
						"LISTA DE SERVICIOS VACIA ");

			// Only a non-empty result reaches the mapping loop and the success code; an empty one
			// skips to the final return.
			if (lc.isEmpty() == false) {
				for (CatalogoServicios b : lc) {
					ServiciosDto cb = new ServiciosDto();
					cb.setCsTipo(b.getCsTipo());
					cb.setCsDescripcion(b.getCsDescripcion());
					cb.setCsUrlServicio(b.getCsUrlServicio());
					cb.setCsFecCreacion(b.getCsFecCreacion());
					cb.setCsFecUltModificacion(b.getCsFecUltModificacion());
					cb.setCsEstado(b.getCsEstado());
					// Status text depends on equality with ESTADO_INACTIVO alone. That value
					// yields INACTIVO, and every other value yields ACTIVO. A null csEstado throws
					// NullPointerException on intValue, which the catch turns into RESULTADO_389.
					if (b.getCsEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
						cb.setCsEstadoDesc("INACTIVO");
					} else {
						cb.setCsEstadoDesc("ACTIVO");
					}
					cb.setCsFecSistema(b.getCsFecSistema());
					cb.setCsPropietario(b.getCsPropietario());
					cb.setCsTrazaServicio(b.getCsTrazaServicio());
					lcb.add(cb);
				}
				// Appends to the list returned by getLstServicios, so that getter must return a
				// non-null, mutable list.
				r.getLstServicios().addAll(lcb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado("consulta_exitosa");
				return r;
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return r;
	}

	/**
	 * Same flow as obtenerListaServicios over Usuarios.findAll, copying only login and name into
	 * UsuarioDto. An empty table returns the bare ResultadoDto, and any exception in the try
	 * becomes RESULTADO_389.
	 */
	public ResultadoDto obtenerListaUsuarios() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<UsuarioDto> lcb = new ArrayList<UsuarioDto>();
		try {
			Query qr = em.createNamedQuery("Usuarios.findAll", Usuarios.class);
			List<Usuarios> lc = qr.getResultList();
			if (lc == null)
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_302, "NEGOCIO", this.getClass().getName(),
						"LISTA DE USUARIOS VACIA ");

			if (lc.isEmpty() == false) {
				for (Usuarios b : lc) {
					UsuarioDto cb = new UsuarioDto();
					cb.setUsuario(b.getUsUsuario());
					cb.setNombreUsuario(b.getUsNombre());
					lcb.add(cb);
				}
				// getLstUsuario must return a non-null, mutable list for this addAll to succeed.
				r.getLstUsuario().addAll(lcb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado("consulta_exitosa");
				return r;
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return r;
	}
	
	/**
	 * Same flow over Roles.findAll, copying only the role id and name into RolesDto.
	 */
	public ResultadoDto obtenerListaRoles() throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		List<RolesDto> lcb = new ArrayList<RolesDto>();
		try {
			Query qr = em.createNamedQuery("Roles.findAll", Roles.class);
			List<Roles> lc = qr.getResultList();
			if (lc == null)
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_303, "NEGOCIO", this.getClass().getName(),
						"LISTA DE ROLES VACIA ");

			if (lc.isEmpty() == false) {
				for (Roles b : lc) {
					RolesDto cb = new RolesDto();
					cb.setRoId(b.getRoIdRol());
					cb.setRoNombre(b.getRoNombre());
					lcb.add(cb);
				}
				// getLstRoles must likewise return a non-null, mutable list.
				r.getLstRoles().addAll(lcb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				r.setMensajeResultado("consulta_exitosa");
				return r;
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return r;
	}
	
	/**
	 * Builds one PDF chosen by opcion: S runs bm_uso_servicios, UP runs bm_usuario_perfil, RS runs
	 * bm_resultado_servicios and PO runs bm_peril_opciones. opcion must be non-null. Errors map to
	 * RESULTADO_388 when a connection cannot be obtained or closed, 387 on JRException, and 386
	 * when the PDF is null or under 1000 bytes.
	 */
	public byte[] ejecutarReporte(String opcion, ReporteDto reporte) throws BancaMovilGestorException {
		Map<String, Object> parametros = new HashMap<String, Object>();
		// Dates reach the .jasper files as text in day/month/four-digit-year form with leading
		// zeros, not as Date objects.
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		File reportFile = null;
		byte[] bytes = null;
		// Taken once, then used and closed by whichever branch runs below.
		Connection conn = null;
		try {
			// unwrap needs Hibernate as the JPA provider. The connection comes straight from the
			// connection provider, not from the EntityManager, so this code must close it itself.
			Session session = em.unwrap(Session.class);
			// The cast is needed to reach getConnectionProvider, which the plain SessionFactory
			// interface does not expose.
			SessionFactoryImplementor sfi = (SessionFactoryImplementor) session.getSessionFactory();
			ConnectionProvider cp = sfi.getConnectionProvider();
			conn = cp.getConnection();
		} catch (SQLException e) {
			// Only SQLException from getConnection is mapped here; an exception from unwrap or the
			// cast propagates unchanged.
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
					"No existe conexión a la Base de Datos ");
		}
		// Codes are compared case-sensitively, so s or up match no branch, and the method returns
		// null.
		if(opcion.equals("S")) {
			try {
				// Both dates must be non-null, because SimpleDateFormat.format throws
				// NullPointerException on null. That is not a JRException, so it propagates after
				// the finally block closes the connection.
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				// Header image path is plain concatenation of variableEntorno(), separador() and
				// the file name, the same directory used for the .jasper file.
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				// tipoServicio is split on hyphens, with part 0 as the value and part 1 as the
				// label. For example, 7-Consulta gives P_SERVICIO_VAL 7 and P_SERVICIO_LBL
				// Consulta. A value without a hyphen throws ArrayIndexOutOfBoundsException at
				// index 1, and text after a second hyphen is left out of the label.
				parametros.put("P_SERVICIO_VAL", reporte.getTipoServicio().split("-")[0]);
				parametros.put("P_SERVICIO_LBL", reporte.getTipoServicio().split("-")[1]);
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_uso_servicios.jasper");
				// Loads the compiled report from this path, runs its query on conn with the map as
				// parameters, and returns the whole PDF in memory.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);

				// bytesToFile receives the bytes before the size check, so it also receives
				// results that are then rejected.
				VariablesUtil.bytesToFile(bytes, "servicio");
				// A PDF shorter than 1000 bytes is reported as RESULTADO_386: a 900-byte result
				// fails and a 1000-byte one passes. This exception leaves through the finally
				// block, since only JRException is caught.
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				// Runs on every exit from the branch, success or exception, so the provider
				// connection is closed whether or not the report was built.
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(opcion.equals("UP")) {
			// UP passes no dates. It reads usuario split on hyphens: part 0 goes to P_USUARIO_VAL,
			// and part 1 goes to both P_NOMBRE and P_USUARIO_LBL. For example, u01-Operador gives
			// u01 and Operador.
			try {
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				parametros.put("P_NOMBRE", reporte.getUsuario().split("-")[1]);
				parametros.put("P_USUARIO_LBL", reporte.getUsuario().split("-")[1]);
				parametros.put("P_USUARIO_VAL", reporte.getUsuario().split("-")[0]);
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_usuario_perfil.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);

				// Copy name usuario_vs_perfil; the same size check and close rules as the S branch
				// apply.
				VariablesUtil.bytesToFile(bytes, "usuario_vs_perfil");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(opcion.equals("RS")) {
			// RS sends the same five parameters as S, so tipoServicio and both dates carry the
			// same format and non-null requirements. Only the report file and copy name differ.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				parametros.put("P_SERVICIO_VAL", reporte.getTipoServicio().split("-")[0]);
				parametros.put("P_SERVICIO_LBL", reporte.getTipoServicio().split("-")[1]);
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_resultado_servicios.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);

				VariablesUtil.bytesToFile(bytes, "bm_resultado_servicios");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(opcion.equals("PO")) {
			// PO passes no dates. It reads rol split on hyphens, so 2-Administrador gives
			// P_ROL_VAL 2 and P_ROL_LBL Administrador; a rol without a hyphen throws at index 1.
			try {
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				parametros.put("P_ROL_VAL", reporte.getRol().split("-")[0]);
				parametros.put("P_ROL_LBL", reporte.getRol().split("-")[1]);
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_peril_opciones.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);

				VariablesUtil.bytesToFile(bytes, "bm_peril_opciones");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}
		
		// Holds the PDF of the branch that ran, or null when opcion matched none of the four
		// codes.
		return bytes;
	}
	
	/**
	 * Builds an audit PDF chosen by reporte.getTipoServicio(): G, R, O, U, RO and UR select
	 * bm_audita_grupo, bm_audita_rol, bm_audita_opcion, bm_audita_usuario,
	 * bm_audita_roles_opciones and bm_audita_usuario_roles. Every branch sends the same
	 * parameters, both dates plus the header image, so the date range is the only filter passed.
	 * Connection handling, error codes and the 1000-byte rule match ejecutarReporte.
	 */
	public byte[] auditoria(ReporteDto reporte) throws BancaMovilGestorException {

		Map<String, Object> parametros = new HashMap<String, Object>();
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		File reportFile = null;
		byte[] bytes = null;
		Connection conn = null;
		try {
			// Same raw-connection lookup as ejecutarReporte, so this connection is also closed
			// here, not by the EntityManager.
			Session session = em.unwrap(Session.class);
			SessionFactoryImplementor sfi = (SessionFactoryImplementor) session.getSessionFactory();
			ConnectionProvider cp = sfi.getConnectionProvider();
			conn = cp.getConnection();
		} catch (SQLException e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
					"No existe conexión a la Base de Datos ");
		}
		// getTipoServicio must be non-null. Values are matched whole and case-sensitively, so RO
		// and UR never fall into R, U or O, and any other value returns null.
		if(reporte.getTipoServicio().equals("G")) {
			try {
				// Both dates are required in every audit branch; a null one makes format throw
				// before the report runs.
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador()+"bm_audita_grupo.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				// Copy name audita_grupo; like the other branches, the copy is handed over before
				// the size check.
				VariablesUtil.bytesToFile(bytes,"audita_grupo");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(reporte.getTipoServicio().equals("R")) {
			// Differs from the G branch only in the report file and copy name.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador()+"bm_audita_rol.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				VariablesUtil.bytesToFile(bytes,"audita_rol");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException e) {
				LOG.info("Error en ejecución del proceso. " + e.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException e) {
					LOG.info("Error en ejecución del proceso. " + e.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(reporte.getTipoServicio().equals("O")) {
			// Same three parameters again; only bm_audita_opcion and the copy name change.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_audita_opcion.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				VariablesUtil.bytesToFile(bytes,"audita_opcion");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException je) {
				LOG.info("Error en ejecución del proceso. " + je.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException se) {
					LOG.info("Error en ejecución del proceso. " + se.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if (reporte.getTipoServicio().equals("U")) {
			// Same parameters, with the report bm_audita_usuario.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_audita_usuario.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				// A 1000-byte floor applies here too, so an audit with no matching rows in the
				// date range ends as RESULTADO_386 rather than as a near-empty PDF.
				VariablesUtil.bytesToFile(bytes,"audita_usuario");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException je) {
				LOG.info("Error en ejecución del proceso. " + je.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException se) {
					LOG.info("Error en ejecución del proceso. " + se.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if(reporte.getTipoServicio().equals("RO")) {
			// RO is its own code, separate from R and O, and runs bm_audita_roles_opciones.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_audita_roles_opciones.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				VariablesUtil.bytesToFile(bytes,"audita_roles_opciones");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException je) {
				LOG.info("Error en ejecución del proceso. " + je.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				try {
					conn.close();
				} catch (SQLException se) {
					LOG.info("Error en ejecución del proceso. " + se.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}else if (reporte.getTipoServicio().equals("UR")) {
			// UR is likewise separate from U and R, and runs bm_audita_usuario_roles.
			try {
				parametros.put("P_FECHA_FIN", format.format(reporte.getFechaHasta()));
				parametros.put("P_FECHA_INI", format.format(reporte.getFechaDesde()));
				parametros.put("P_IMAGEN", VariablesUtil.variableEntorno() + VariablesUtil.separador() + "biess-header1.png");
				reportFile = new File(VariablesUtil.variableEntorno() + VariablesUtil.separador() + "bm_audita_usuario_roles.jasper");
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parametros, conn);
				VariablesUtil.bytesToFile(bytes,"audita_usuario_roles");
				if (bytes == null || bytes.length < 1000) {
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_386, "NEGOCIO", this.getClass().getName(),
							"No existe información ");
				}
			} catch (JRException je) {
				LOG.info("Error en ejecución del proceso. " + je.getMessage());
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_387, "NEGOCIO", this.getClass().getName(),
						"No se puede ejecutar el reporte ");
			} finally {
				// Closes the connection on every exit from the UR branch; a close failure surfaces
				// as RESULTADO_388.
				try {
					conn.close();
				} catch (SQLException se) {
					LOG.info("Error en ejecución del proceso. " + se.getMessage());
					throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", this.getClass().getName(),
							"No existe conexión a la Base de Datos ");
				}
			}
		}

		// Null when tipoServicio matched none of the six codes; otherwise the PDF bytes of the
		// branch that ran.
		return bytes;

	}


}
