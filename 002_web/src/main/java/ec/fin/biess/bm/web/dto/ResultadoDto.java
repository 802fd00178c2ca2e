package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable result envelope holding a code, a message, single DTOs and lists. Serialization
 * succeeds only when every referenced DTO and list element is itself serializable.
 */
public class ResultadoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both start null. Nothing here sets a default outcome, so a fresh instance carries neither a
     * code nor a message.
     */
    private String codigoResultado;
    private String mensajeResultado;
    /**
     * Exposed through getUsuarioBean and setUsuarioBean, so tools that derive property names from
     * accessors see "usuarioBean", not "usuarioDto". rolesBean, gruposBean and opcionesBean follow
     * the same pattern.
     */
    private UsuarioDto usuarioDto;
    /**
     * Every list starts as an empty ArrayList, so a fresh instance never returns null from a list
     * getter. Passing null to a setter replaces the list, and later getters then return null.
     */
    private List<UsuarioDto> lstUsuario = new ArrayList<>();
    private RolesDto rolesDto;
    private GruposDto gruposDto;
    private List<RolesDto> lstRoles = new ArrayList<>();
    private List<GruposDto> lstGrupos = new ArrayList<>();

    private RolesOpcionesDto rolesOpts;
    private List<RolesOpcionesDto> lstRolesOpts = new ArrayList<>();

    private CatalogosDto catalogos;
    private List<CatalogosDto> lstCatalogos = new ArrayList<>();

    private ServiciosDto servicios;
    private List<ServiciosDto> lstServicios = new ArrayList<>();

    private CabeceraDto cabecera;
    private List<CabeceraDto> lstCabecera = new ArrayList<>();

    private DetalleDto detalle;
    private List<DetalleDto> lstDetalle = new ArrayList<>();

    private SubdetalleDto subdetalle;
    private List<SubdetalleDto> lstSubdetalle = new ArrayList<>();

    private List<OpcionesDto> lstOpciones = new ArrayList<>();
    private List<MenuDto> lstMenu = new ArrayList<>();

    private OpcionesDto opcionesDto;
    /**
     * Separate from lstUsuario above. Filling one leaves the other empty, so producers and readers
     * must use the same property.
     */
    private List<UsuarioDto> lstUsuarios = new ArrayList<>();

    /**
     * Named without the "lst" prefix the other lists use. Its accessors are getUsuariosOpciones
     * and setUsuariosOpciones.
     */
    private List<UsuariosOpcionesDto> usuariosOpciones = new ArrayList<>();

    /**
     * No-arg constructor. All lists are already created by their field initialisers before this
     * body runs.
     */
    public ResultadoDto() {
        super();
    }

    /**
     * @return the codigoResultado
     */
    public String getCodigoResultado() {
        return codigoResultado;
    }

    /**
     * @param codigoResultado the codigoResultado to set
     */
    public void setCodigoResultado(String codigoResultado) {
        this.codigoResultado = codigoResultado;
    }

    /**
     * @return the mensajeResultado
     */
    public String getMensajeResultado() {
        return mensajeResultado;
    }

    /**
     * @param mensajeResultado the mensajeResultado to set
     */
    public void setMensajeResultado(String mensajeResultado) {
        this.mensajeResultado = mensajeResultado;
    }

    /**
     * @return the usuarioDto
     */
    public UsuarioDto getUsuarioBean() {
        return usuarioDto;
    }

    /**
     * @param usuarioBean the usuarioDto to set
     */
    public void setUsuarioBean(UsuarioDto usuarioBean) {
        this.usuarioDto = usuarioBean;
    }

    /**
     * @return the rolesDto
     */
    public RolesDto getRolesBean() {
        return rolesDto;
    }

    /**
     * @param rolesDto the rolesDto to set
     */
    public void setRolesBean(RolesDto rolesDto) {
        this.rolesDto = rolesDto;
    }

    /**
     * @return the gruposDto
     */
    public GruposDto getGruposBean() {
        return gruposDto;
    }

    /**
     * @param gruposDto the gruposDto to set
     */
    public void setGruposBean(GruposDto gruposDto) {
        this.gruposDto = gruposDto;
    }

    /**
     * @return the lstRoles
     */
    public List<RolesDto> getLstRoles() {
        // List getters return the live list, not a copy, so callers can add elements directly and
        // will see later changes.
        return lstRoles;
    }

    /**
     * @param lstRoles the lstRoles to set
     */
    public void setLstRoles(List<RolesDto> lstRoles) {
        // List setters keep the caller's list itself. Later changes the caller makes to that list
        // show up in this result.
        this.lstRoles = lstRoles;
    }

    /**
     * @return the lstGrupos
     */
    public List<GruposDto> getLstGrupos() {
        return lstGrupos;
    }

    /**
     * @param lstGrupos the lstGrupos to set
     */
    public void setLstGrupos(List<GruposDto> lstGrupos) {
        this.lstGrupos = lstGrupos;
    }

    /**
     * @return the rolesOpts
     */
    public RolesOpcionesDto getRolesOpts() {
        return rolesOpts;
    }

    /**
     * @param rolesOpts the rolesOpts to set
     */
    public void setRolesOpts(RolesOpcionesDto rolesOpts) {
        this.rolesOpts = rolesOpts;
    }

    /**
     * @return the lstRolesOpts
     */
    public List<RolesOpcionesDto> getLstRolesOpts() {
        return lstRolesOpts;
    }

    /**
     * @param lstRolesOpts the lstRolesOpts to set
     */
    public void setLstRolesOpts(List<RolesOpcionesDto> lstRolesOpts) {
        this.lstRolesOpts = lstRolesOpts;
    }

    /**
     * @return the catalogos
     */
    public CatalogosDto getCatalogos() {
        return catalogos;
    }

    /**
     * @param catalogos the catalogos to set
     */
    public void setCatalogos(CatalogosDto catalogos) {
        this.catalogos = catalogos;
    }

    /**
     * @return the lstCatalogos
     */
    public List<CatalogosDto> getLstCatalogos() {
        return lstCatalogos;
    }

    /**
     * @param lstCatalogos the lstCatalogos to set
     */
    public void setLstCatalogos(List<CatalogosDto> lstCatalogos) {
        this.lstCatalogos = lstCatalogos;
    }

    /**
     * @return the servicios
     */
    public ServiciosDto getServicios() {
        return servicios;
    }

    /**
     * @param servicios the servicios to set
     */
    public void setServicios(ServiciosDto servicios) {
        this.servicios = servicios;
    }

    /**
     * @return the lstServicios
     */
    public List<ServiciosDto> getLstServicios() {
        return lstServicios;
    }

    /**
     * @param lstServicios the lstServicios to set
     */
    public void setLstServicios(List<ServiciosDto> lstServicios) {
        this.lstServicios = lstServicios;
    }

    /**
     * @return the cabecera
     */
    public CabeceraDto getCabecera() {
        return cabecera;
    }

    /**
     * @param cabecera the cabecera to set
     */
    public void setCabecera(CabeceraDto cabecera) {
        this.cabecera = cabecera;
    }

    /**
     * @return the lstCabecera
     */
    public List<CabeceraDto> getLstCabecera() {
        return lstCabecera;
    }

    /**
     * @param lstCabecera the lstCabecera to set
     */
    public void setLstCabecera(List<CabeceraDto> lstCabecera) {
        this.lstCabecera = lstCabecera;
    }

    /**
     * @return the detalle
     */
    public DetalleDto getDetalle() {
        return detalle;
    }

    /**
     * @param detalle the detalle to set
     */
    public void setDetalle(DetalleDto detalle) {
        this.detalle = detalle;
    }

    /**
     * @return the lstDetalle
     */
    public List<DetalleDto> getLstDetalle() {
        return lstDetalle;
    }

    /**
     * @param lstDetalle the lstDetalle to set
     */
    public void setLstDetalle(List<DetalleDto> lstDetalle) {
        this.lstDetalle = lstDetalle;
    }

    /**
     * @return the subdetalle
     */
    public SubdetalleDto getSubdetalle() {
        return subdetalle;
    }

    /**
     * @param subdetalle the subdetalle to set
     */
    public void setSubdetalle(SubdetalleDto subdetalle) {
        this.subdetalle = subdetalle;
    }

    /**
     * @return the lstSubdetalle
     */
    public List<SubdetalleDto> getLstSubdetalle() {
        return lstSubdetalle;
    }

    /**
     * @param lstSubdetalle the lstSubdetalle to set
     */
    public void setLstSubdetalle(List<SubdetalleDto> lstSubdetalle) {
        this.lstSubdetalle = lstSubdetalle;
    }

    /**
     * @return the lstOpciones
     */
    public List<OpcionesDto> getLstOpciones() {
        return lstOpciones;
    }

    /**
     * @param lstOpciones the lstOpciones to set
     */
    public void setLstOpciones(List<OpcionesDto> lstOpciones) {
        this.lstOpciones = lstOpciones;
    }

    /**
     * @return the lstMenu
     */
    public List<MenuDto> getLstMenu() {
        return lstMenu;
    }

    /**
     * @param lstMenu the lstMenu to set
     */
    public void setLstMenu(List<MenuDto> lstMenu) {
        this.lstMenu = lstMenu;
    }

    /**
     * @return the lstUsuario
     */
    public List<UsuarioDto> getLstUsuario() {
        return lstUsuario;
    }

    /**
     * @param lstUsuario the lstUsuario to set
     */
    public void setLstUsuario(List<UsuarioDto> lstUsuario) {
        this.lstUsuario = lstUsuario;
    }

    /**
     * @return the opcionesDto
     */
    public OpcionesDto getOpcionesBean() {
        return opcionesDto;
    }

    /**
     * @param opcionesBean the opcionesDto to set
     */
    public void setOpcionesBean(OpcionesDto opcionesBean) {
        this.opcionesDto = opcionesBean;
    }

    /**
     * @return the lstUsuarios
     */
    public List<UsuarioDto> getLstUsuarios() {
        return lstUsuarios;
    }

    /**
     * @param lstUsuarios the lstUsuarios to set
     */
    public void setLstUsuarios(List<UsuarioDto> lstUsuarios) {
        this.lstUsuarios = lstUsuarios;
    }

    /**
     * @return the usuariosOpciones
     */
    public List<UsuariosOpcionesDto> getUsuariosOpciones() {
        return usuariosOpciones;
    }

    /**
     * @param usuariosOpciones the usuariosOpciones to set
     */
    public void setUsuariosOpciones(List<UsuariosOpcionesDto> usuariosOpciones) {
        this.usuariosOpciones = usuariosOpciones;
    }
}
