/*
 * Gathers the application's shared constants in one interface: message-bundle keys, literal
 * message texts, numeric and text user states, named-query names, result codes with matching
 * messages, PrimeFaces dialog scripts and component ids, page paths, query and report parameter
 * names, report files, mail keys and configuration element names. Interface fields are implicitly
 * public, static and final, so classes read them as ConstantesGlobales.NAME or unqualified by
 * implementing the interface. Every value is a compile-time constant, so a class using one keeps
 * the old value until it is rebuilt.
 */
package ec.fin.biess.bm.web.constant;

public interface ConstantesGlobales {
	//Mensajes Properties
	public static final String PROPERTIES = "ec.fin.biess.bm.properties.BancaMovilService";
	public static final String GUARDAR_EXITOSO = "guardar_exitoso";
	/**
	 * The key is the string value, not the constant name, so the entry must be called
	 * 'modificar_existoso'; renaming the constant leaves the key unchanged.
	 */
	public static final String MODIFICAR_EXITOSO = "modificar_existoso";
	public static final String CONSULTA_EXITOSA = "consulta_exitosa";
	
	public static final String NO_EXISTE_USUARIO = "no_existe_usuario";
	public static final String ERROR_BLOQUEO_USUARIO = "error_bloqueo_usuario";
	public static final String USUARIO_DESHABILITADO = "usuario_deshabilitado";
	public static final String BLOQUEO_USUARIO = "bloqueo_usuario";
	public static final String INTENTO_BLOQUEO = "intento_bloqueo";
	public static final String ERROR_LOGIN = "error_login";
	public static final String LOGOUT = "logout";

	public static final String ERROR_CLAVES_IGUALES = "error_claves_iguales";
	public static final String ERROR_CLAVES_DIFERENTES = "error_claves_diferentes";
	public static final String SEIS_ULTIMOS = "seis_ultimos";
	public static final String ERROR_CLAVE_PK = "error_clave_pk";
	public static final String NO_EXISTE_USUARIO_CREADO = "no_existe_usuario_creado";
	public static final String NO_EXISTE_DATOS = "no_existe_datos";
	public static final String ACCESO_AUTORIZADO = "acceso_autorizado";

	//Estados de Usuarios
	public static final int ESTADO_INACTIVO = 0;
	public static final int ESTADO_ACTIVO = 1;
	public static final int ESTADO_CAMBIO_CLAVE = 2;
	public static final int ESTADO_BLOQUEO = 3;

	/**
	 * Listed in a different order from the numeric states (Activo first, while ESTADO_INACTIVO is
	 * 0), so the position of a label in an array built in this order is not its state number.
	 */
	public static final String LST_ACTIVO = "Activo";
	public static final String LST_INACTIVO = "Inactivo";
	public static final String LST_CAMBIO_CLAVE = "Cambio de Clave";
	public static final String LST_BLOQUEO = "Bloqueado";

	public static final String LOGIN_INCORRECTO = "login_incorrecto";
	public static final String PERMISOS_REMOVIDOS = "permisos_removidos";
	public static final String NO_TIENE_REGISTRO_ASIGNADO = "no_tiene_registro_asignado";
	public static final String ASIGNACION_CORRECTA = "asignacion_correcta";
	public static final String ROL_GRUPO_ASIGNADO = "rol_grupo_asignado";
	/**
	 * As with MODIFICAR_EXITOSO, the key is the value 'verfique_datos', whose spelling differs
	 * from the constant name.
	 */
	public static final String VERIFIQUE_DATOS = "verfique_datos";
	public static final String DEBE_SELECCIONAR = "debe_seleccionar";
	public static final String MISMO_GRUPO = "mismo_grupo";
	public static final String ROL_GRUPO_DESASIGNADO = "rol_grupo_desasignado";
	public static final String VERIFIQUE_ROL_GRUPO = "verifique_rol_grupo";
	public static final String IMAGEN_CARGADA = "imagen_cargada";

	// Mensaje de Error
	public static final String ERROR_EJECUCION = "Error en ejecución del proceso. ";
	public static final String MENSAJE_TIPO_CATALOGO = "Lista de Catálogos Vacía, para tipo_catalogo ";

	// Extenciones Archivos 
	public static final String PDF = ".pdf";
	public static final String PNG = ".png";


	//Nombre Sentencias Consultas	
	public static final String BM_USUARIO_TBL_LOGIN=  "Usuarios.login";
	public static final String BM_USUARIO_TBL_FINDALL=  "Usuarios.findAll";
	public static final String BM_USUARIO_TBL_FINDBYUSER=  "Usuarios.findByUser";


	public static final String BM_OPCIONES_TBL_MENU =  "Opciones.menu";
	public static final String BM_OPCIONES_TBL_FINDALL =  "Opciones.findAll";
	public static final String BM_OPCIONES_TBL_FINDByID =  "Opciones.findByID";

	
	public static final String BM_ROLES_TBL_FINDALL =  "Roles.findAll";
	public static final String BM_ROLES_TBL_FINDACTIVE =  "Roles.findActive";
	public static final String BM_ROLES_TBL_FINDByID =  "Roles.findById";


	public static final String BM_GRUPOS_TBL_FINDALL =  "Grupos.findAll";
	public static final String BM_GRUPOS_TBL_FINDACTIVE =  "Grupos.findActive";
	public static final String BM_GRUPOS_TBL_FINDByID =  "Grupos.findById";


	public static final String BM_ROLESOPTS_TBL_FINDALL =  "RolesOpciones.findAll";
	public static final String BM_ROLESOPTS_TBL_FINDByID =  "RolesOpciones.findById";
	public static final String BM_ROLESOPTS_TBL_FINDByROLID =  "RolesOpciones.findByRolId";
	/**
	 * findByRolId and findByRolId1 are two distinct query names, and each needs its own query
	 * definition.
	 */
	public static final String BM_ROLESOPTS_TBL_FINDByROLID1 =  "RolesOpciones.findByRolId1";

	
	public static final String BM_CATALOGOS_TBL_FINDALL =  "CatalogosAdm.findAll";
	public static final String BM_CATALOGOS_TBL_FINDByID =  "CatalogosAdm.findById";
	public static final String BM_CATALOGOS_TBL_FINDBYTIPO = "CatalogosAdm.findByTipo";
		
	
	public static final String BM_SERVICIOS_TBL_FINDALL =  "CatalogoServicios.findAll";
	public static final String BM_SERVICIOS_TBL_FINDByID =  "CatalogoServicios.findById";
	
	
	public static final String BM_CABECERA_TBL_FINDALL =  "TrackingCabecera.findAll";
	public static final String BM_CABECERA_TBL_FINDByID =  "TrackingCabecera.findById";
	
	
	public static final String BM_DETALLE_TBL_FINDALL =  "TrackingDetalle.findAll";
	public static final String BM_DETALLE_TBL_FINDByID =  "TrackingDetalle.findById";
	public static final String BM_DETALLE_TBL_FINDByCodigo =  "TrackingDetalle.findByCodigo";
	
	
	public static final String BM_SUBDETALLE_TBL_FINDALL =  "TrackingSubdetalle.findAll";
	public static final String BM_SUBDETALLE_TBL_FINDByID =  "TrackingSubdetalle.findById";
	
	
	/**
	 * The constant name says FINDByUSUARIO, but the query name it carries is
	 * UsuariosRoles.findRoles; the query is found by the value.
	 */
	public static final String BM_USUARIOS_ROLES_TBL_FINDByUSUARIO =  "UsuariosRoles.findRoles";
	public static final String BM_USUARIOS_ROLES_TBL_FINDALL =  "UsuariosRoles.findAll";
	public static final String BM_USUARIOS_ROLES_TBL_FINDByID =  "UsuariosRoles.findById";




	//RESULTADOS
	public static final String RESULTADO_00 = "00";
	public static final String RESULTADO_89 = "89";
	public static final String RESULTADO_01 = "01";
	public static final String RESULTADO_02 = "02";
	public static final String RESULTADO_03 = "03";
	public static final String RESULTADO_04 = "04";
	public static final String RESULTADO_05 = "05";
	/**
	 * Codes from 299 up share a suffix with the MENSAJE_ constants below (RESULTADO_300 with
	 * MENSAJE_300), a pairing carried only by the names; 01 to 05 and 89 have no MENSAJE_
	 * counterpart.
	 */
	public static final String RESULTADO_299 = "299";
	public static final String RESULTADO_300 = "300";
	public static final String RESULTADO_389 = "389";
	public static final String RESULTADO_301 = "301";
	public static final String RESULTADO_302 = "302";
	public static final String RESULTADO_303 = "303";
	public static final String RESULTADO_304 = "304";
	public static final String RESULTADO_305 = "305";
	public static final String RESULTADO_306 = "306";
	public static final String RESULTADO_307 = "307";
	public static final String RESULTADO_308 = "308";
	public static final String RESULTADO_309 = "309";
	public static final String RESULTADO_310 = "310";
	public static final String RESULTADO_311 = "311";
	public static final String RESULTADO_312 = "312";		
	
	public static final String RESULTADO_388 = "388";		
	public static final String RESULTADO_387 = "387";		
	public static final String RESULTADO_386 = "386";		
	
	
	/**
	 * Literal texts; all but MENSAJE_299 end in a space so a detail can follow.
	 */
	public static final String MENSAJE_299 = "Usuario no tiene opciones asignadas.";
	public static final String MENSAJE_300 = "LISTA DE CATALOGOS VACIA ";
	public static final String MENSAJE_389 = "ERROR DE EJECUCION ";
	public static final String MENSAJE_301 = "LISTA DE SERVICIOS VACIA ";
	public static final String MENSAJE_302 = "LISTA DE USUARIOS VACIA ";
	public static final String MENSAJE_303 = "LISTA DE ROLES VACIA ";
	/**
	 * MENSAJE_303, 304 and 305 hold identical text, as do 301 and 307, so only the RESULTADO code
	 * tells those outcomes apart.
	 */
	public static final String MENSAJE_304 = "LISTA DE ROLES VACIA ";
	public static final String MENSAJE_305 = "LISTA DE ROLES VACIA ";
	public static final String MENSAJE_306 = "LISTA DE GRUPOS VACIA ";
	public static final String MENSAJE_307 = "LISTA DE SERVICIOS VACIA ";
	public static final String MENSAJE_308 = "LISTA DE Detalle VACIA ";
	public static final String MENSAJE_309 = "No existen datos para el dato seleccionado ";
	public static final String MENSAJE_310 = "Lista de subdetalle vacía ";
	public static final String MENSAJE_311 = "Lista de cabecera vacía ";
	public static final String MENSAJE_312 = "Lista de opciones vacía ";
	
	public static final String MENSAJE_388 = "No existe conexión a la Base de Datos ";		
	public static final String MENSAJE_387 = "No se puede ejecutar el reporte ";		
	public static final String MENSAJE_386 = "No existe información ";		
	
	

	// Mensaje de Información
	public static final String INFO = "Información";
	public static final String ERROR = "Error";
	public static final String ALERTA = "Alerta";
	public static final String ERROR_ARCHIVO = "No se puede generar reporte";
	public static final String ADVERTENCIA = "Advertencia";
	public static final String INICIO_PRIMERA_VEZ = "Cambio de clave primera vez.";
	public static final String MENU_CARGADO = "Menu Cargado";
	/**
	 * ERROR_XML ends in a colon and a space while ERROR_ELEMENTO ends in a bare colon, so a name
	 * appended to the latter follows with no gap.
	 */
	public static final String ERROR_XML = "XML MAL FORMADO: ";
	public static final String ERROR_ELEMENTO = "Imposible encontrar elemento :";
	public static final String ERROR_ELEMENTO1 = "Se repite elemento ";

	// Estados
	public static final String ACTIVO = "ACTIVO";
	public static final String INACTIVO = "INACTIVO";
	public static final String BLOQUEADO = "BLOQUEADO";
	public static final String CAMBIO_CLAVE = "CAMBIO CLAVE";

	/**
	 * Several short codes share values with other constants here (SERVICIO_MAS_USADO and S are
	 * both "S"; AUDITORIA_USUARIOS and U are both "U"), so a string switch cannot use both of a
	 * pair as case labels, and equals cannot tell which constant a value came from.
	 */
	public static final String SERVICIO_MAS_USADO = "S";
	public static final String USUARIO_VS_PERFIL = "UP";
	public static final String RESULTADO_SERVICIOS = "RS";
	public static final String PERFILES_OPCIONES = "PO";

	public static final String AUDITORIA_GRUPO = "G";
	public static final String AUDITORIA_ROLES = "R";
	public static final String AUDITORIA_OPCIONES = "O";
	public static final String AUDITORIA_USUARIOS = "U";
	public static final String AUDITORIA_USUARIO_ROLES = "UR";
	public static final String AUDITORIA_ROLES_OPCIONES = "RO";
	
	public static final String IMAGEN_NO_DISPONIBLE = "img_no_disp_es.jpg";

	// TIPO DE OPERACIONES
	public static final String C="C";
	public static final String U="U";
	public static final String M="M";
	public static final String D= "D";
	public static final String S = "S";
	public static final String COMODIN = "%"; //Comodin usado para sistema

	// PROPERTIES
	public static final String UNO = "1";
	public static final String CERO = "0";
	public static final String NUMERAL = "#";




	// SESSION
	public static final String GROWL = "growl";
	public static final String STYLE_SUBMENU = "estiloSubMenu";
	public static final String STYLE_ITEM = "estiloItem";
	
	/**
	 * Java date pattern: upper-case MM is the month while lower-case mm would be minutes; dd and
	 * MM pad to two digits and yyyy gives four.
	 */
	public static final String FORMATO_FECHA = "dd/MM/yyyy";
	
	public static final String IMAGEN_REPORTE = "biess-header1.png";
	
	public static final String GUION = "-";

		
	//Secuencias
	public static final String SQL_SECUENCIA = "select BM_TRACKINGDETALLE_SEQ.nextval from dual";
	
		
	//Iconos Usuarios
	public static final String ICON_PENCIL = "ui-icon ui-icon-pencil";
	public static final String MODIFICAR_USUARIO = "Modificar Usuario";
	public static final String ICON_PERSON = "ui-icon ui-icon-person";
	public static final String CREAR_USUARIO = "Crear Usuario";
	
	public static final String CLAVE_DEFAULT = "DEFAULT";
	public static final String SHA1 = "SHA1";
	
	//Configuracion
	public static final String VARIABLE_ENTORNO="BIESS_HOME";
	public static final String NOMBRE_PERSISTENCIA="BancaMovilDS";
	public static final String CAPA_BUSINESS = "NEGOCIO";
	public static final String ESPACIO= " ";
			
	//Datos para Limpieza de Formularios Primefaces
	public static final String HIDE_NEWCATALOGO = "PF('dlgNewCatalogo').hide()";
	public static final String HIDE_CAMBIOCLAVE = "PF('dlgCambioClave').hide()";
	public static final String HIDE_NEWUSUARIO = "PF('dlgNewUsuario').hide()";
	public static final String HIDE_EDITCATALOGO = "PF('dlgEdiCatalogo').hide()";
	public static final String HIDE_NEWSERVICIO = "PF('dlgNewServicio').hide()";
	public static final String SHOW_EDITCATALOGO = "PF('dlgEdiCatalogo').show()";
	public static final String HIDE_DLGSERVICIO = "PF('dlgEdiServicio').hide()";
	public static final String SHOW_CAMBIOCLAVE = "PF('dlgCambioClave').show()";
	public static final String HIDE_DLGEDITCABECERA = "PF('dlgEdiCabecera').hide()";
	public static final String HIDE_DLGNEWCABECERA = "PF('dlgNewCabecera').hide()";
	public static final String HIDE_DLGEDITDETALLE = "PF('dlgEdiDetalle').hide()";
	public static final String HIDE_DLGNEWDETALLE = "PF('dlgNewDetalle').hide()";
	/**
	 * The quoted widget name, not the constant name, is what counts: HIDE_DLGEDITDUBDETALLE
	 * targets dlgEdiSubDetalle and HIDE_NEWGRUPO targets dlgNewGrup.
	 */
	public static final String HIDE_DLGEDITDUBDETALLE = "PF('dlgEdiSubDetalle').hide()";
	public static final String HIDE_DLGNEWSUBDETALLE = "PF('dlgNewSubDetalle').hide()";
	public static final String HIDE_NEWROL = "PF('dlgNewRol').hide()";
    public static final String HIDE_EDITROL = "PF('dlgEdiRol').hide()";
    public static final String HIDE_NEWGRUPO = "PF('dlgNewGrup').hide()";
    public static final String HIDE_NEWOPCION= "PF('dlgNewOpcion').hide()";
    
    
	/**
	 * JSF client ids of the form formId:componentId, with ':' as the naming-container separator;
	 * every one of these sits under frmLogin.
	 */
	public static final String FRMLOGIN_PCATAG="frmLogin:pCatag";
	public static final String FRMLOGIN_DATOSROL="frmLogin:datosrol";
	public static final String FRMLOGIN_DATOSGRP="frmLogin:datosgrp";
	public static final String FRMLOGIN_DATOSCABECERA="frmLogin:datoscabecera";
	public static final String FRMLOGIN_DATOSDETALLE="frmLogin:datosdetalle";
	public static final String FRMLOGIN_DATOSSUBDETALLE="frmLogin:datossubdetalle";
	public static final String FRMLOGIN_DTDISP="frmLogin:dtDisp";
		
	

	
	// Formularios 
	public static final String FRM_NEWCATALOGO="frmNewCatalogo";
	/**
	 * In JSF search expressions a leading ':' makes this id absolute from the view root, while the
	 * other form ids here have none and resolve relative to the component that refers to them.
	 */
	public static final String FRM_NEWDETALLE=":frmNewDetalle";
	public static final String FRM_NEWUSUARIO="frmNewUsuario";
	public static final String FRM_CAMBIOCLAVE="frmCambioClave";
	public static final String FRMLOGIN_DATOS="frmLogin:datos";
	public static final String FRMEDITCATALOGO_GRIDEDICION="frmEditCatalogo:gridDatosEdicionCatalogos";
	public static final String FRM_LOGIN="frmLogin";
	

	
	// Tipos de contenido
	public static final String CONTENT_PDF="application/pdf";
	public static final String CONTENT_JPG="image/jpg";
	
	
	// Paginas de Retorno
	public static final String PAGINA_WELCOME="welcome.xhtml";
	public static final String PAGINA_LOGIN="login.xhtml";
	public static final String PAGINA_TIMEOUT="../errores/errorSesionTimeout.xhtml";
	public static final String PAGINA_ERROR="../errores/errorAcceso.xhtml";
	public static final String PAGINA_CAMBIOCLAVE="cambioClave.xhtml";
	
	
	
	//Nombres de parametros
	public static final String PARAMETRO_CA_TIPO_CATALOGO="caTipoCatalogo";
	public static final String PARAMETRO_CA_CATALOGO="caCatalogo";
	public static final String PARAMETRO_CA_CODIGO="caCodigo";
	public static final String PARAMETRO_OP_ID_OPCION="opIdOpcion";
	public static final String PARAMETRO_USUARIO="usuario";
	public static final String PARAMETRO_IDCODIGODETALLE="idcodigoDetalle";
	public static final String PARAMETRO_RO_ID_ROL="roIdRol";
	public static final String PARAMETRO_UR_ID="urId";
	public static final String PARAMETRO_GR_ID_GRUPO="grIdGrupo";
	public static final String PARAMETRO_CS_TIPO="csTipo";
	public static final String PARAMETRO_ID_CABECERA="idCabecera";
	public static final String PARAMETRO_ID_DETALLE="idDetalle";
	
	//Constantes para Reportes 
	public static final String PARAMETRO_FECHA_FIN="P_FECHA_FIN";
	public static final String PARAMETRO_FECHA_INI="P_FECHA_INI";
	public static final String PARAMETRO_IMAGEN="P_IMAGEN";
	public static final String PARAMETRO_SERVICIO_VAL="P_SERVICIO_VAL";
	public static final String PARAMETRO_SERVICIO_LBL="P_SERVICIO_LBL";
	public static final String PARAMETRO_NOMBRE="P_NOMBRE";
	public static final String PARAMETRO_USUARIO_LBL="P_USUARIO_LBL";
	public static final String PARAMETRO_USUARIO_VAL="P_USUARIO_VAL";
	public static final String PARAMETRO_ROL_VAL="P_ROL_VAL";
	public static final String PARAMETRO_ROL_LBL="P_ROL_LBL";
	
	
	/**
	 * Each .jasper report file pairs with a NOMBRE_ base name that has no extension and need not
	 * resemble the file name: bm_uso_servicios.jasper pairs with servicio.
	 */
	public static final String REPORTE_USO_SERVICIO="bm_uso_servicios.jasper";
	public static final String NOMBRE_SERVICIO="servicio";
	
	public static final String REPORTE_USO_PERFIL="bm_usuario_perfil.jasper";
	public static final String NOMBRE_PERFIL="usuario_vs_perfil";

	public static final String REPORTE_RESULTADO="bm_resultado_servicios.jasper";
	public static final String NOMBRE_RESULTADO="bm_resultado_servicios";
	
	/**
	 * Both values spell 'peril', so the report file on disk must carry exactly that name.
	 */
	public static final String REPORTE_OPCIONES="bm_peril_opciones.jasper";
	public static final String NOMBRE_OPCIONES="bm_peril_opciones";
		
	public static final String REPORTE_AUDITORIA_GRUPO="bm_audita_grupo.jasper";
	public static final String NOMBRE_AUDITORIA_GRUPO="audita_grupo";

	public static final String REPORTE_AUDITORIA_ROLES="bm_audita_rol.jasper";
	public static final String NOMBRE_AUDITORIA_ROLES="audita_rol";
	
	public static final String REPORTE_AUDITORIA_OPCIONES="bm_audita_opcion.jasper";
	public static final String NOMBRE_AUDITORIA_OPCIONES="audita_opcion";
	
	public static final String REPORTE_AUDITORIA_USUARIOS="bm_audita_usuario.jasper";
	public static final String NOMBRE_AUDITORIA_USUARIOS="audita_usuario";
	
	public static final String REPORTE_AUDITORIA_USUARIO_ROLES="bm_audita_usuario_roles.jasper";
	public static final String NOMBRE_AUDITORIA_USUARIO_ROLES="audita_usuario_roles";
	
	public static final String REPORTE_AUDITORIA_ROLES_OPCIONES="bm_audita_roles_opciones.jasper";
	public static final String NOMBRE_AUDITORIA_ROLES_OPCIONES="audita_roles_opciones";

		
		
	// Properties para el envio de Correo
	public static final String EMAIL_SUJETO = "email_sujeto";
	public static final String EMAIL_CUERPO1 = "email_cuerpo1";
	public static final String EMAIL_CUERPO2 = "email_cuerpo2";
	public static final String EMAIL_CUERPO3 = "email_cuerpo3";
	public static final String EMAIL_CUERPO4 = "email_cuerpo4";

	public static final String EMAIL_BR = "email_br";

	public static final String EMAIL_CUERPO5 = "email_cuerpo5";
	
	public static final String EMAIL_SUJETO1 = "email_sujeto1";	
	public static final String EMAIL_CUERPO11 = "email_cuerpo11";
	public static final String EMAIL_CUERPO21 = "email_cuerpo21";
	public static final String EMAIL_CUERPO31 = "email_cuerpo31";

	
	//Archivo de Configuracion 
	public static final String NOMBRE_CONFIG="ConfigBiess.xml";
	public static final String APP_SERVER="appserver";
	public static final String VENDOR="vendor";
	public static final String DATASOURCE="datasource";
	public static final String IP_BD="ipbd";
	public static final String PUERTO_BD="puertobd";
	public static final String USUARIO_BD="usuariobd";
	public static final String CLAVE_BD="clavebd";
	public static final String NOMBRE_BD="nombrebd";
	public static final String PROTOCOLO_SMTP="protocolosmtp";
	public static final String IP_SMTP="ipsmtp";
	public static final String PUERTO_SMTP="puertosmtp";
	public static final String REMITENTE_SMTP="remitentesmtp";
	public static final String IP_SERVICIO_BIESS="ipserviciobiess";	
}
