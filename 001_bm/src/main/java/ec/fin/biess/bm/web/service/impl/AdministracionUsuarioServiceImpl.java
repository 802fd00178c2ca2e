/*
 * Handles back-office user administration for the mobile-banking service: login checks, menus
 * built from role options, user search, user creation with an emailed random password, updates,
 * password changes and blocking. Every method reads or writes through the transaction-scoped
 * EntityManager em using named queries. Results go back in a ResultadoDto that carries a result
 * code and a message, usually taken from the BancaMovilService resource bundle. Expected cases
 * such as "no row found" become result codes, and most unexpected exceptions are wrapped in
 * BancaMovilGestorException with RESULTADO_389. Passwords are stored only as the digest from
 * EncriptaUtil.getKeyDigestString. grabar and enviaClave each generate a ten-letter random
 * password, store its digest and mail the plain value over an SSL SMTP session.
 */
package ec.fin.biess.bm.web.service.impl;

import ec.fin.biess.bm.modelo.Opciones;
import ec.fin.biess.bm.modelo.Usuarios;
import ec.fin.biess.bm.modelo.UsuariosRoles;
import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.dto.ConfigDto;
import ec.fin.biess.bm.web.dto.MenuDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;
import ec.fin.biess.bm.web.service.AdministracionUsuarioService;
import ec.fin.biess.bm.web.util.ConfigUtil;
import ec.fin.biess.bm.web.util.EncriptaUtil;
import ec.fin.biess.bm.web.util.MensajeUtil;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;

import jodd.mail.Email;
import jodd.mail.SendMailSession;
import jodd.mail.SmtpServer;
import jodd.mail.SmtpSslServer;

import org.apache.commons.lang.RandomStringUtils;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Stateless session bean. By EJB default each business method runs in a container-managed
 * transaction, which is why persist and merge below need no explicit commit.
 */
@Stateless(name = "administracionUsuarioServiceImpl")
public class AdministracionUsuarioServiceImpl implements
		AdministracionUsuarioService {

	/**
	 * With a transaction-scoped context, entities loaded in one call are detached when that call's
	 * transaction ends, so nothing managed is kept between calls.
	 */
	@PersistenceContext(unitName = "BancaMovilDS", type = PersistenceContextType.TRANSACTION)
	EntityManager em;

	/**
	 * Modulo para el inicio de sesion
	 * 
	 * @param usuario
	 *            , clave
	 * @return mensaje de exito, mensaje de errores y objeto con datos del
	 *         usuario
	 * @exception BancaMovilGestorException
	 */
	@Override
	public ResultadoDto login(String usuario, String clave)
			throws BancaMovilGestorException {
	
		// The password is hashed before the lookup, so the check further down compares digest to
		// stored digest and never touches the plain text again.
		String claveEncriptada = EncriptaUtil.getKeyDigestString(clave, null);
		ResultadoDto resultadoDto = new ResultadoDto();
		UsuarioDto usuarioDto = new UsuarioDto();
		try {
			Query bmUsuarioTbl = em.createNamedQuery(
					"Usuarios.login",
					Usuarios.class);
			

			// User names are matched in upper case, as grabar stores them, so mixed-case input
			// still finds the row. getSingleResult throws NoResultException when no row matches,
			// which the first catch turns into RESULTADO_01. Any other query error goes to the
			// generic catch.
			bmUsuarioTbl.setParameter("usuario", usuario.toUpperCase());
			Object bm = bmUsuarioTbl.getSingleResult();
			

			if (bm != null) {
				Usuarios datos = (Usuarios) bm;

				// Wrong-password branch. The DTO is still filled from the stored row, and a
				// blocked account (RESULTADO_03) is told apart from a plain bad password
				// (RESULTADO_05). No state or counter is changed here.
				if (!claveEncriptada.equals(datos.getUsClave())) {
					usuarioDto.setNombreUsuario(datos.getUsNombre());
					usuarioDto.setUsuario(datos.getUsUsuario());
					usuarioDto.setCedula(datos.getUsCedula());
					usuarioDto.setEstado(datos.getUsEstado().intValue());
					// Only active and blocked get their own label; every other state, including
					// password change, is labelled INACTIVO.
					usuarioDto
							.setDescripcionEstado(datos.getUsEstado()
									.intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
									: datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_BLOQUEO ? "BLOQUEADO"
											: "INACTIVO");
					usuarioDto.setClave(datos.getUsClave());
					usuarioDto.setFechaModificacion(datos
							.getUsFecModificacion());
					usuarioDto.setFechaCreacion(datos.getUsFecCreacion());
					usuarioDto.setEmail(datos.getUsEmail());
					
					if (datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_BLOQUEO) {
						resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_03);
						resultadoDto.setMensajeResultado(MensajeUtil
								.getMessageResource("error_bloqueo_usuario", "",
										"ec.fin.biess.bm.properties.BancaMovilService"));
					}else{
						resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_05);
						resultadoDto.setMensajeResultado(MensajeUtil
								.getMessageResource("login_incorrecto", "",
										"ec.fin.biess.bm.properties.BancaMovilService"));
					}
				} else if (datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
					// Correct password but inactive user: the code is RESULTADO_04 and the DTO
					// attached below stays empty.
					resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_04);
					resultadoDto.setMensajeResultado(MensajeUtil
							.getMessageResource("usuario_deshabilitado", "",
									"ec.fin.biess.bm.properties.BancaMovilService"));
				} else if (datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO) {
					// Active user: the code is RESULTADO_00 with identity fields only. The stored
					// digest and modification date are not copied, unlike the wrong-password and
					// password-change branches.
					usuarioDto.setNombreUsuario(datos.getUsNombre());
					usuarioDto.setUsuario(datos.getUsUsuario());
					usuarioDto.setCedula(datos.getUsCedula());
					usuarioDto.setFechaCreacion(datos.getUsFecCreacion());
					usuarioDto.setEstado(datos.getUsEstado().intValue());
					usuarioDto.setEmail(datos.getUsEmail());
					resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
					resultadoDto.setMensajeResultado(MensajeUtil
							.getMessageResource("acceso_autorizado", "",
									"ec.fin.biess.bm.properties.BancaMovilService"));
				} else if (datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_CAMBIO_CLAVE) {					
					// Password-change state, which grabar sets on creation and modificar can set,
					// returns RESULTADO_02 with the full row so the caller can run the first
					// password change. The message here is a literal, not a bundle key.
					usuarioDto.setNombreUsuario(datos.getUsNombre());
					usuarioDto.setUsuario(datos.getUsUsuario());
					usuarioDto.setCedula(datos.getUsCedula());
					usuarioDto.setEstado(datos.getUsEstado().intValue());
					usuarioDto
							.setDescripcionEstado(datos.getUsEstado()
									.intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
									: datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_BLOQUEO ? "BLOQUEADO"
											: "INACTIVO");
					usuarioDto.setClave(datos.getUsClave());
					usuarioDto.setFechaModificacion(datos
							.getUsFecModificacion());
					usuarioDto.setFechaCreacion(datos.getUsFecCreacion());
					usuarioDto.setEmail(datos.getUsEmail());
					resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_02);
					resultadoDto.setMensajeResultado("Cambio de clave primera vez.");
				}else if (datos.getUsEstado().intValue() == ConstantesGlobales.ESTADO_BLOQUEO) {
					// A blocked user with the correct password gets the same RESULTADO_03 as the
					// wrong-password case.
					resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_03);
					resultadoDto.setMensajeResultado(MensajeUtil
							.getMessageResource("error_bloqueo_usuario", "",
									"ec.fin.biess.bm.properties.BancaMovilService"));
				}
				// The DTO is attached in every branch. A state value that matches none of the
				// branches leaves the code and the message unset.
				resultadoDto.setUsuarioBean(usuarioDto);
			}
		} catch (NoResultException e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			// An unknown user name is a normal outcome (RESULTADO_01, no_existe_usuario), not an
			// exception.
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"no_existe_usuario", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultadoDto;
	}

	/**
	 * modulo para cargar los menus
	 * 
	 * @param usuario
	 * @return resultado con el menu del usuario
	 * @exception BancaMovilGestorException
	 */
	@Override
	public ResultadoDto menu(String usuario) throws BancaMovilGestorException {

		ResultadoDto resultadoDto = new ResultadoDto();
		MenuDto menuDto = new MenuDto();
		MenuDto smenuBean = new MenuDto();
		List<MenuDto> lstMenu = new ArrayList<MenuDto>();
		List<MenuDto> lstSMenu = new ArrayList<MenuDto>();

		try {
			// Loads every role/group assignment of the user. Unlike login, the name is not
			// upper-cased here, so the caller must pass the stored form.
			Query menuQuery = em.createNamedQuery(
					"UsuariosRoles.findRoles",
					UsuariosRoles.class);
			menuQuery.setParameter("usuario", usuario);
			List<UsuariosRoles> lstUsuarioRoles = menuQuery.getResultList();

			if (lstUsuarioRoles == null)
				throw new BancaMovilGestorException(
						ConstantesGlobales.RESULTADO_299,
						"NEGOCIO",
						this.getClass().getName(),
						"Usuario no tiene opciones asignadas.");

			// For each assignment, fetch the options granted to that role within that group.
			// Entries from all assignments are merged into the single lstMenu.
			for (UsuariosRoles datos : lstUsuarioRoles) {
				menuQuery = em.createNamedQuery(
						"RolesOpciones.findByRolId", Opciones.class);
				menuQuery.setParameter("roIdRol", datos.getBmRolesTbl()
						.getRoIdRol());
				menuQuery.setParameter("grIdGrupo", datos.getBmGruposTbl()
						.getGrIdGrupo());

				List<Opciones> lstRolesOpciones = menuQuery.getResultList();

				for (Opciones ro : lstRolesOpciones) {
					// A top-level entry is an active option whose page is "#". Its children are
					// the active options in the same result list whose parent option id equals its
					// id. Example: options 10 (page "#"), 11 and 12 (parent 10) give entry 10 with
					// submenu 11 and 12.
					if (ro.getOpPagina().equals("#")
							&& ro.getOpEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO) {

						// verificaOpcion skips a parent already added for an earlier assignment,
						// so a menu granted by two roles appears once. Its children then come only
						// from the first assignment's option list.
						if (!verificaOpcion(ro.getOpIdOpcion(), lstMenu)) {

							menuDto = new MenuDto();
							// The option id is narrowed to int for the DTO, so ids above
							// Integer.MAX_VALUE would wrap.
							menuDto.setIdOpcion((int) ro.getOpIdOpcion());
							menuDto.setOpcion(ro.getOpOpcion());
							menuDto.setDescripcion(ro.getOpDescripcion());
							menuDto.setPagina(ro.getOpPagina());

							// Each parent gets a fresh list so submenus are never shared between
							// entries.
							lstSMenu = new ArrayList<MenuDto>();
							for (Opciones ro1 : lstRolesOpciones) {

								if (ro.getOpIdOpcion() == ro1.getOpciones()
										.getOpIdOpcion()
										&& ro1.getOpEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO) {
									smenuBean = new MenuDto();
									smenuBean.setOpcion(ro1.getOpOpcion());
									smenuBean.setDescripcion(ro1
											.getOpDescripcion());
									smenuBean.setPagina(ro1.getOpPagina());
									lstSMenu.add(smenuBean);
								}
							}

							menuDto.setSmenu(lstSMenu);
							lstMenu.add(menuDto);
						}
					}
				}
				// The same list reference is set on every pass, so the final DTO holds all
				// entries. When the user has no assignments, lstMenu is never set.
				resultadoDto.setLstMenu(lstMenu);
			}
			// Success is reported even when no option produced an entry.
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultadoDto.setMensajeResultado("Menu Cargado");

		} catch (NoResultException e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			// This path sets RESULTADO_01 without any message.
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultadoDto;
	}

	/**
	 * Modulo para buscar un usuario upper(%?%)
	 * 
	 * @param usuario
	 * @return lista de usuarios
	 * @exception BancaMovilGestorException
	 */
	@Override
	public ResultadoDto datosUsuario(String usuario)
			throws BancaMovilGestorException {
		ResultadoDto resultadoDto = new ResultadoDto();
		UsuarioDto usuarioDto = new UsuarioDto();
		List<UsuarioDto> lstUsuario = new ArrayList();
		Map<String, String> estados = new HashMap<String, String>();
		try {
			Query bmUsuarioTbl = em
					.createNamedQuery("Usuarios.findByUser", Usuarios.class);
			// The search text is upper-cased and wrapped in % wildcards, so "ana" is sent as
			// "%ANA%".
			bmUsuarioTbl.setParameter("usuario", "%"
					+ usuario.toUpperCase() + "%");
			List<Usuarios> bm = bmUsuarioTbl.getResultList();

			if (!bm.isEmpty()) {

				// Each found user becomes an editable row with the pencil icon and a visible
				// action button.
				resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
				resultadoDto.setMensajeResultado(MensajeUtil
						.getMessageResource("consulta_exitosa", "",
								"ec.fin.biess.bm.properties.BancaMovilService"));

				for (Usuarios l : bm) {
					usuarioDto = new UsuarioDto();

					usuarioDto.setNombreUsuario(l.getUsNombre());
					usuarioDto.setUsuario(l.getUsUsuario());
					usuarioDto.setIcono("ui-icon ui-icon-pencil");
					usuarioDto.setAccion("Modificar Usuario");
					usuarioDto.setMostrarBoton(true);
					usuarioDto.setCedula(l.getUsCedula());

					usuarioDto.setEstado(l.getUsEstado().intValue());
					// Four-way label. Here the fallback is "CAMBIO CLAVE", while login and
					// getUsuarios fall back to INACTIVO.
					usuarioDto
							.setDescripcionEstado(l.getUsEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
									: l.getUsEstado().intValue() == ConstantesGlobales.ESTADO_BLOQUEO ? "BLOQUEADO"
											: l.getUsEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO ? "INACTIVO"
													: "CAMBIO CLAVE");
					// The map goes from display label to state code as a string, and gives the
					// states a row may be moved to. Being a HashMap, its iteration order is not
					// the order of the put calls.
					if (l.getUsEstado().intValue() == ConstantesGlobales.ESTADO_CAMBIO_CLAVE || l.getUsEstado().intValue() == ConstantesGlobales.ESTADO_INACTIVO) {
						// usuarios en cambio de clave o inactivos no pueden pasar a activo ni bloqueado
						estados = new HashMap<String, String>();
						estados.put("Cambio de Clave", String.valueOf(ConstantesGlobales.ESTADO_CAMBIO_CLAVE));
						estados.put("Inactivo", String.valueOf(ConstantesGlobales.ESTADO_INACTIVO));
						
					} else {
						estados = new HashMap<String, String>();
						estados.put("Activo", String.valueOf(ConstantesGlobales.ESTADO_ACTIVO));
						estados.put("Bloqueado", String.valueOf(ConstantesGlobales.ESTADO_BLOQUEO));
						estados.put("Cambio de Clave", String.valueOf(ConstantesGlobales.ESTADO_CAMBIO_CLAVE));
						estados.put("Inactivo", String.valueOf(ConstantesGlobales.ESTADO_INACTIVO));						
					}
					
					usuarioDto.setEstados(estados);
					usuarioDto.setClave(l.getUsClave());
					usuarioDto.setEmail(l.getUsEmail());
					
					usuarioDto.setFechaModificacion(l.getUsFecModificacion());
					usuarioDto.setFechaCreacion(l.getUsFecCreacion());
					lstUsuario.add(usuarioDto);
				}

			} else {
				// Empty result: a single placeholder row with user "-" and a hidden button, whose
				// name is no_existe_usuario_creado formatted with the search text, plus
				// RESULTADO_01.
				usuarioDto.setNombreUsuario(MensajeUtil.getMessageResource(
						"no_existe_usuario_creado", usuario,
						"ec.fin.biess.bm.properties.BancaMovilService"));
				usuarioDto.setUsuario("-");
				usuarioDto.setMostrarBoton(false);
				lstUsuario.add(usuarioDto);
				resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
				resultadoDto.setMensajeResultado(MensajeUtil
						.getMessageResource("no_existe_datos", "",
								"ec.fin.biess.bm.properties.BancaMovilService"));
			}

			resultadoDto.setLstUsuario(lstUsuario);

		} catch (NoResultException e) {
			// This placeholder differs from the empty-list one: it carries the "Crear Usuario"
			// action and person icon, and the same formatted text as the message.
			usuarioDto = new UsuarioDto();
			usuarioDto.setNombreUsuario(MensajeUtil.getMessageResource(
					"no_existe_usuario_creado", usuario,
					"ec.fin.biess.bm.properties.BancaMovilService"));
			usuarioDto.setUsuario("-");
			usuarioDto.setMostrarBoton(false);
			usuarioDto.setIcono("ui-icon ui-icon-person");
			usuarioDto.setAccion("Crear Usuario");
			lstUsuario.add(usuarioDto);
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"no_existe_usuario_creado", usuario,
					"ec.fin.biess.bm.properties.BancaMovilService"));
		} catch (Exception e) {
			// Unlike the other methods, errors are not rethrown here. A placeholder row and
			// RESULTADO_89 are returned, so the list view always has one row to show.
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			usuarioDto = new UsuarioDto();
			usuarioDto.setUsuario("-");
			usuarioDto.setNombreUsuario("Error en ejecución del proceso. ");
			usuarioDto.setMostrarBoton(false);
			lstUsuario.add(usuarioDto);
			resultadoDto.setLstUsuario(lstUsuario);
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_89);
			resultadoDto.setMensajeResultado("Error en ejecución del proceso. ");
		}
		return resultadoDto;
	}

	/**
	 * Modulo para crear un nuevo usuario y enviarle su clave por correo
	 * 
	 * @param u
	 * @return resultado de la operacion
	 */
	@Override
	public ResultadoDto grabar(UsuarioDto u) throws BancaMovilGestorException {
		ResultadoDto resultadoDto = new ResultadoDto();
		Usuarios bmUsuario = new Usuarios();
		try {
			// Existence check by exact upper-cased name. A found row yields RESULTADO_01 with
			// error_clave_pk and nothing is written.
			Query q = em.createNamedQuery(
					"Usuarios.findByUser");
			q.setParameter("usuario", u.getUsuario().toUpperCase());
			Usuarios bm = (Usuarios) q.getSingleResult();

			if (bm != null) {
				resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
				resultadoDto.setMensajeResultado(MensajeUtil
						.getMessageResource("error_clave_pk", u.getUsuario()
								.toUpperCase(),
								"ec.fin.biess.bm.properties.BancaMovilService"));
			}
		} catch (NoResultException e) {

			// Creation runs only in the NoResultException path, when no user has that name. The
			// plain ten-letter password is kept only for the email; just its digest is stored.
			String claveRandom = randomKey(10, true, false);
			String clave = EncriptaUtil.getKeyDigestString(claveRandom, null);

			bmUsuario.setUsUsuario(u.getUsuario().toUpperCase());
			bmUsuario.setUsNombre(u.getNombreUsuario().toUpperCase());
			bmUsuario.setUsCedula(u.getCedula());				
			bmUsuario.setUsClave(clave);
			bmUsuario.setUsFecCreacion(new Timestamp((new java.util.Date())
					.getTime()));
			// New users start in ESTADO_CAMBIO_CLAVE, so their first correct login returns
			// RESULTADO_02.
			bmUsuario.setUsEstado(new BigDecimal(ConstantesGlobales.ESTADO_CAMBIO_CLAVE));
			bmUsuario.setUsIp(u.getIp());
			// The stored email is lower-cased, but the message below is sent to u.getEmail() as
			// given.
			bmUsuario.setUsEmail(u.getEmail().toLowerCase());
			
			// persist comes before the mail. Exceptions thrown inside this catch block are not
			// handled by the sibling catch(Exception) below; they leave grabar directly. A runtime
			// exception would make the container roll back the transaction and undo this insert.
			em.persist(bmUsuario);

			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"guardar_exitoso", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));

			// RemitenteSMTP is split on "-". The first piece is the from-address and SMTP user,
			// and the second is the SMTP password, so neither piece may itself contain "-".
			ConfigUtil configUtil = new ConfigUtil();
			ConfigDto configDto = configUtil.configFile();

			// The HTML body is built from bundle fragments, with the upper-cased name, the user
			// name and the plain password inserted between them.
			Email e1 = Email
					.create()
					.from(configDto.getRemitenteSMTP().split("-")[0])
					.to(u.getEmail())
					.subject(
							MensajeUtil.getMessageResource("email_sujeto", "",
									"ec.fin.biess.bm.properties.BancaMovilService"))
					.addHtml(
							MensajeUtil
									.getMessageResource(
											"email_cuerpo1",
											"",
											"ec.fin.biess.bm.properties.BancaMovilService")
									+ u.getNombreUsuario().toUpperCase()
									+ MensajeUtil
											.getMessageResource(
													"email_cuerpo2",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService")

									+ MensajeUtil
											.getMessageResource(
													"email_cuerpo3",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService")
									+ u.getUsuario().toUpperCase()
									+ MensajeUtil
											.getMessageResource(
													"email_br",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService")
									+ MensajeUtil
											.getMessageResource(
													"email_cuerpo4",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService")
									+ claveRandom
									+ MensajeUtil
											.getMessageResource(
													"email_br",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService")
									+ MensajeUtil
											.getMessageResource(
													"email_cuerpo5",
													"",
													"ec.fin.biess.bm.properties.BancaMovilService"));

			// The port is parsed with Integer.parseInt, so a non-numeric configured value throws
			// NumberFormatException before any connection is made.
			SmtpServer smtp = new SmtpSslServer(
					configDto.getIpSMTP(),
					Integer.parseInt(configDto.getPuertoSMTP()),
					configDto.getRemitenteSMTP().split("-")[0],
					configDto.getRemitenteSMTP().split("-")[1]);

			SendMailSession session = smtp.createSession();
			// The session is closed in finally so the connection is released even when sending
			// fails.
			session.open();

			try {
				session.sendMail(e1);
			} finally {
				session.close();
			}

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			// This catch covers only the outer try, such as query errors other than
			// NoResultException, and never the creation path above.
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
		return resultadoDto;
	}

	/**
	 * Modulo para cacmbiar o modifcar un registro con PK
	 * 
	 * @param r
	 * @return resultado de la operacion
	 */
	@Override
	public ResultadoDto modificar(UsuarioDto r)
			throws BancaMovilGestorException {

		ResultadoDto resultadoDto = new ResultadoDto();
		// A new Usuarios is built from the DTO and merged. merge copies the whole object onto the
		// stored row, so the DTO must carry every value to keep. Fields not set here, such as the
		// password-change date, take whatever the new object holds.
		Usuarios bmUsuario = new Usuarios();
		try {
			// The key is not upper-cased here, so it must already match the stored one. A key with
			// no existing row makes merge insert a new row.
			bmUsuario.setUsUsuario(r.getUsuario());
			bmUsuario.setUsNombre(r.getNombreUsuario().toUpperCase());
			bmUsuario.setUsCedula(r.getCedula());
			bmUsuario.setUsFecModificacion(new Timestamp(
					(new java.util.Date()).getTime()));
			bmUsuario.setUsEstado(new BigDecimal(r.getEstado()));
			
			// Choosing the password-change state mails a fresh random password through enviaClave
			// and stores its digest. Any other state keeps the digest the DTO carried, as
			// datosUsuario supplies it. The mail is sent before merge, so a later write failure
			// does not recall it.
			if(r.getEstado()==ConstantesGlobales.ESTADO_CAMBIO_CLAVE){
				bmUsuario.setUsClave(enviaClave(r.getEmail().toLowerCase(),r.getNombreUsuario().toUpperCase()));
			}else{
				bmUsuario.setUsClave(r.getClave());
			}
			
			bmUsuario.setUsFecCreacion(r.getFechaCreacion());
			bmUsuario.setUsIp(r.getIp());
			bmUsuario.setUsEmail(r.getEmail().toLowerCase());
			
			em.merge(bmUsuario);

			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"modificar_existoso", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));

		} catch (ConstraintViolationException c) {
			LOG.info("Error en ejecución del proceso. " + c.getMessage());
			// A constraint violation is reported as RESULTADO_01 with error_clave_pk formatted
			// with the user name, not thrown.
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"error_clave_pk", r.getUsuario(),
					"ec.fin.biess.bm.properties.BancaMovilService"));
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

		return resultadoDto;
	}

	/**
	 * Sets a user's new password. It hashes r.getClave(), marks the user active and stamps both
	 * the modification and password-change times. The same whole-object merge rule as modificar
	 * applies, and UsIp is not set here. After this, login with the new password returns
	 * RESULTADO_00.
	 */
	@Override
	public ResultadoDto cambiarClave(UsuarioDto r)
			throws BancaMovilGestorException {
		ResultadoDto resultadoDto = new ResultadoDto();
		Usuarios bmUsuario = new Usuarios();
		try {
			// Upper-cased key here, unlike modificar and bloqueoUsuario, which use the DTO value
			// as given.
			bmUsuario.setUsUsuario(r.getUsuario().toUpperCase());
			bmUsuario.setUsNombre(r.getNombreUsuario());
			bmUsuario.setUsCedula(r.getCedula());
			bmUsuario.setUsFecModificacion(new Timestamp(
					(new java.util.Date()).getTime()));
			bmUsuario.setUsFecCambioClave(new Timestamp(
					(new java.util.Date()).getTime()));					
			bmUsuario.setUsEstado(new BigDecimal(ConstantesGlobales.ESTADO_ACTIVO));
			bmUsuario.setUsClave(EncriptaUtil.getKeyDigestString(r.getClave(), null));
			bmUsuario.setUsFecCreacion(r.getFechaCreacion());
			bmUsuario.setUsEmail(r.getEmail());
			
			em.merge(bmUsuario);

			// flush sends the update to the database now, inside this try, rather than at commit
			// after the method returns, so database errors can reach the catch blocks here.
			em.flush();
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"modificar_existoso", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));

		} catch (ConstraintViolationException c) {
			LOG.info("Error en ejecución del proceso. " + c.getMessage());
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"error_clave_pk", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

		return resultadoDto;
	}

	/**
	 * Blocks a user whatever estado the DTO holds; all other columns are copied from the DTO.
	 * There is no flush, so write errors may only appear at commit, after the method has returned
	 * RESULTADO_00.
	 */
	@Override
	public ResultadoDto bloqueoUsuario(UsuarioDto r)
			throws BancaMovilGestorException {
		ResultadoDto resultadoDto = new ResultadoDto();
		Usuarios bmUsuario = new Usuarios();
		try {
			bmUsuario.setUsUsuario(r.getUsuario());
			bmUsuario.setUsNombre(r.getNombreUsuario());
			bmUsuario.setUsCedula(r.getCedula());
			bmUsuario.setUsFecModificacion(new Timestamp(
					(new java.util.Date()).getTime()));
			bmUsuario.setUsEstado(new BigDecimal(ConstantesGlobales.ESTADO_BLOQUEO)); // Siempre se bloquea el usuario
			// The DTO must carry the stored digest, since login compares hashed input against this
			// value.
			bmUsuario.setUsClave(r.getClave());
			bmUsuario.setUsEmail(r.getEmail());
			bmUsuario.setUsFecCreacion(r.getFechaCreacion());
			
			em.merge(bmUsuario);

			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_00);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"modificar_existoso", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));

		} catch (ConstraintViolationException c) {
			LOG.info("Error en ejecución del proceso. " + c.getMessage());
			resultadoDto.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
			resultadoDto.setMensajeResultado(MensajeUtil.getMessageResource(
					"error_clave_pk", "",
					"ec.fin.biess.bm.properties.BancaMovilService"));
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

		return resultadoDto;
	}

	/**
	 * Runs a parameterless named query given by name. Success is reported as RESULTADO_01 with
	 * consulta_exitosa, the same code used for "not found" elsewhere. An empty result returns a
	 * ResultadoDto with no code set. The label only distinguishes ACTIVO from everything else.
	 */
	@Override
	public ResultadoDto getUsuarios(String nquery)
			throws BancaMovilGestorException {
		ResultadoDto r = new ResultadoDto();
		try {
			Query q = em.createNamedQuery(nquery, Usuarios.class);
			
			List<Usuarios> lu = q.getResultList();

			List<UsuarioDto> lb = new ArrayList<UsuarioDto>();

			if (!lu.isEmpty()) {

				for (Usuarios u : lu) {
					UsuarioDto us = new UsuarioDto();
					us.setCedula(u.getUsCedula());
					us.setClave(u.getUsClave());
					us.setDescripcionEstado(u.getUsEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
							: "INACTIVO");
					us.setEstado(u.getUsEstado().intValue());
					us.setFechaCreacion(u.getUsFecCreacion());
					us.setFechaModificacion(u.getUsFecModificacion());
					us.setNombreUsuario(u.getUsNombre());
					us.setUsuario(u.getUsUsuario());					
					lb.add(us);
				}
				r.getLstUsuarios().addAll(lb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
				r.setMensajeResultado(MensajeUtil.getMessageResource(
						"consulta_exitosa", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));
				return r;
			} else {
				return r;
			}

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
	}

	/**
	 * Binds parameters pairwise, par[i] to val[i], so val must be at least as long as par; a
	 * shorter val ends in the wrapped exception. An empty result returns null, unlike the other
	 * overload, so callers must check for null.
	 */
	@Override
	public ResultadoDto getUsuarios(String nquery, String[] par, Object[] val)
			throws BancaMovilGestorException {
		ResultadoDto r = null;
		try {
			Query q = em.createNamedQuery(nquery, Usuarios.class);
			for (int i = 0; i < par.length; i++) {
				q.setParameter(par[i], val[i]);
			}
			List<Usuarios> lu = q.getResultList();
			List<UsuarioDto> lb = new ArrayList<UsuarioDto>();
			if (!lu.isEmpty()) {

				for (Usuarios u : lu) {
					UsuarioDto us = new UsuarioDto();
					us.setCedula(u.getUsCedula());
					us.setClave(u.getUsClave());
					us.setDescripcionEstado(u.getUsEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
							: "INACTIVO");					
					us.setEstado(u.getUsEstado().intValue());
					us.setFechaCreacion(u.getUsFecCreacion());
					us.setFechaModificacion(u.getUsFecModificacion());
					us.setNombreUsuario(u.getUsNombre());
					us.setUsuario(u.getUsUsuario());
					lb.add(us);
				}
				r = new ResultadoDto();
				r.getLstUsuarios().addAll(lb);
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
				r.setMensajeResultado(MensajeUtil.getMessageResource(
						"consulta_exitosa", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));

				return r;
			} else {

				return r;
			}

		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}
	}

	@Override
	public ResultadoDto getUsuariosOpciones(String nquery, String[] par,
			Object[] val) throws BancaMovilGestorException {

		ResultadoDto r = new ResultadoDto();
		try {
			// Flattens each user-role row into ids and names of its group, role and both linked
			// users, reusing the pairwise binding and RESULTADO_01 success code of getUsuarios. An
			// empty result returns a DTO with no code.
			Query q = em.createNamedQuery(nquery, UsuariosRoles.class);
			for (int i = 0; i < par.length; i++) {
				q.setParameter(par[i], val[i]);
			}
			List<UsuariosRoles> lur = q.getResultList();
			List<UsuariosOpcionesDto> lus = new ArrayList<UsuariosOpcionesDto>();

			if (!lur.isEmpty()) {
				for (UsuariosRoles u : lur) {
					UsuariosOpcionesDto us = new UsuariosOpcionesDto();

					us.setBmGruposTbl(u.getBmGruposTbl().getGrIdGrupo());
					us.setBmGruposTblDesc(u.getBmGruposTbl().getGrNombre());
					us.setBmRolesTbl(u.getBmRolesTbl().getRoIdRol());
					us.setBmRolesTblDesc(u.getBmRolesTbl().getRoNombre());
					us.setBmUsuariosTbl2(u.getUsuarios2().getUsUsuario());
					us.setBmUsuariosTbl2Desc(u.getUsuarios2().getUsNombre());
					us.setBmUsuariosTbl1(u.getUsuarios1().getUsUsuario());
					us.setBmUsuariosTbl1Desc(u.getUsuarios1().getUsNombre());
					us.setUrEstadoDesc(u.getUrEstado().intValue() == ConstantesGlobales.ESTADO_ACTIVO ? "ACTIVO"
							: "INACTIVO");
					us.setUrEstado(u.getUrEstado().intValue());
					us.setUrId(u.getUrId());
					lus.add(us);
				}
				r.setCodigoResultado(ConstantesGlobales.RESULTADO_01);
				r.setMensajeResultado(MensajeUtil.getMessageResource(
						"consulta_exitosa", "",
						"ec.fin.biess.bm.properties.BancaMovilService"));
				r.getUsuariosOpciones().addAll(lus);
				return r;
			} else {
				return r;
			}
		} catch (Exception e) {
			LOG.info("Error en ejecución del proceso. " + e.getMessage());
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389,
					"NEGOCIO", this.getClass().getName(),
					"Error en ejecución del proceso. " + e.getMessage());
		}

	}

	@Override
	public Usuarios getUsuarioTbl(String usr) {
		// The name is used as given, with no upper-casing. NoResultException and other query
		// exceptions are not caught and reach the caller directly.
		Query qr = em.createNamedQuery(
				"Usuarios.findByUser",
				Usuarios.class);
		qr.setParameter("usuario", usr);
		return (Usuarios) qr.getSingleResult();
	}

	/**
	 * Indica si la opcion ya esta en el menu, como opcion o como submenu
	 */
	private boolean verificaOpcion(long idOpcion, List<MenuDto> lstMenu) {
		// Looks for the id among top-level entries and their submenus. break only ends the scan on
		// a top-level match; a submenu match sets the flag and scanning goes on, which gives the
		// same result.
		boolean existe = false;
		if (lstMenu.size() > 0) {
			for (MenuDto m : lstMenu) {
				if (m.getIdOpcion() == idOpcion) {
					existe = true;
					break;
				}
				for (MenuDto m1 : m.getSmenu()) {
					if (m1.getIdOpcion() == idOpcion) {
						existe = true;
					}
				}
			}
		}
		return existe;
	}
	
	public String randomKey(int longitud, boolean letras, boolean numeros) {
		// With start and end both 0 and letters only, commons-lang draws from ASCII letters a–z
		// and A–Z, so randomKey(10, true, false) yields ten letters. A new SecureRandom is the
		// source on each call.
		return RandomStringUtils.random(longitud, 0, 0, letras, numeros, null, new SecureRandom());
	}

	/**
	 * Mails a fresh random password using the email_sujeto1 and email_cuerpo*1 bundle keys, with
	 * no user-name line, over the same configured SSL SMTP settings as grabar. Exceptions are not
	 * caught here, so in modificar they reach its generic catch.
	 */
	private String enviaClave(String email, String nombre){
		ConfigUtil configUtil = new ConfigUtil();
		ConfigDto configDto = configUtil.configFile();
		
		String claveRandom = randomKey(10, true, false);
		String clave = EncriptaUtil.getKeyDigestString(claveRandom, null);
		
		Email e1 = Email
				.create()
				.from(configDto.getRemitenteSMTP().split("-")[0])
				.to(email)
				.subject(
						MensajeUtil.getMessageResource("email_sujeto1", "",
								"ec.fin.biess.bm.properties.BancaMovilService"))
				.addHtml(
						MensajeUtil
								.getMessageResource(
										"email_cuerpo11",
										"",
										"ec.fin.biess.bm.properties.BancaMovilService")
								+ nombre
								+ MensajeUtil
										.getMessageResource(
												"email_cuerpo21",
												"",
												"ec.fin.biess.bm.properties.BancaMovilService")
								+ MensajeUtil
										.getMessageResource(
												"email_cuerpo31",
												"",
												"ec.fin.biess.bm.properties.BancaMovilService")
								+ claveRandom
								+ MensajeUtil
										.getMessageResource(
												"email_br",
												"",
												"ec.fin.biess.bm.properties.BancaMovilService")
								+ MensajeUtil
										.getMessageResource(
												"email_cuerpo5",
												"",
												"ec.fin.biess.bm.properties.BancaMovilService"));

		SmtpServer smtp = new SmtpSslServer(configDto.getIpSMTP(),
				Integer.parseInt(configDto.getPuertoSMTP()), configDto
						.getRemitenteSMTP().split("-")[0], configDto
						.getRemitenteSMTP().split("-")[1]);
		SendMailSession session = smtp.createSession();
		session.open();
		try {
			session.sendMail(e1);
		} finally {
			// Closing in finally releases the SMTP connection even if sendMail throws.
			session.close();
		}
		
		// Only the digest is returned for the caller to store; the plain password exists only in
		// the sent email.
		return clave;
	}
}
