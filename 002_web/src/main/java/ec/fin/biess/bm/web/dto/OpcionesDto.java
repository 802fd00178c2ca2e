package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. The ids read 0 and the strings and timestamps read null, except
 * opEstado and opPagina, which have their own defaults.
 */
public class OpcionesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long opIdOpcion;
    private String opDescripcion;
    /**
     * Starts at -1 rather than 0, so an unset opEstado can be told apart from an explicit 0.
     * opEstadoDesc is not derived from it.
     */
    private int opEstado = -1;
    private String opEstadoDesc;
    private Timestamp opFecCreacion;
    private Timestamp opFecModificacion;
    private String opImagen;
    private String opOpcion;
    /**
     * Defaults to "#", so a reader gets "#" rather than null when no page was set. Calling
     * setOpPagina(null) still stores null.
     */
    private String opPagina = "#";

    /**
     * A primitive long that reads 0 when unset, so an unset value cannot be told apart from an
     * explicit 0. The bmUsuariosTbl below is a String, not a long.
     */
    private long bmOpcionesTbl;

    private String bmUsuariosTbl;

    private String opIp;

    /**
     * Explicit no-arg constructor. Keep it if other constructors are added, or reflective
     * instantiation loses its default constructor.
     */
    public OpcionesDto() {

    }
    /**
     * @return the opIp
     */
    public String getOpIp() {
        return opIp;
    }

    /**
     * @param opIp the opIp to set
     */
    public void setOpIp(String opIp) {
        this.opIp = opIp;
    }

    /**
     * @return the opIdOpcion
     */
    public long getOpIdOpcion() {
        return opIdOpcion;
    }

    /**
     * @param opIdOpcion the opIdOpcion to set
     */
    public void setOpIdOpcion(long opIdOpcion) {
        this.opIdOpcion = opIdOpcion;
    }

    /**
     * @return the opDescripcion
     */
    public String getOpDescripcion() {
        return opDescripcion;
    }

    /**
     * @param opDescripcion the opDescripcion to set
     */
    public void setOpDescripcion(String opDescripcion) {
        this.opDescripcion = opDescripcion;
    }

    /**
     * @return the opEstado
     */
    public int getOpEstado() {
        return opEstado;
    }

    /**
     * @param opEstado the opEstado to set
     */
    public void setOpEstado(int opEstado) {
        this.opEstado = opEstado;
    }

    /**
     * @return the opEstadoDesc
     */
    public String getOpEstadoDesc() {
        return opEstadoDesc;
    }

    /**
     * @param opEstadoDesc the opEstadoDesc to set
     */
    public void setOpEstadoDesc(String opEstadoDesc) {
        this.opEstadoDesc = opEstadoDesc;
    }

    /**
     * @return the opFecCreacion
     */
    public Timestamp getOpFecCreacion() {
        return opFecCreacion;
    }

    /**
     * @param opFecCreacion the opFecCreacion to set
     */
    public void setOpFecCreacion(Timestamp opFecCreacion) {
        this.opFecCreacion = opFecCreacion;
    }

    /**
     * @return the opFecModificacion
     */
    public Timestamp getOpFecModificacion() {
        return opFecModificacion;
    }

    /**
     * @param opFecModificacion the opFecModificacion to set
     */
    public void setOpFecModificacion(Timestamp opFecModificacion) {
        this.opFecModificacion = opFecModificacion;
    }

    /**
     * @return the opImagen
     */
    public String getOpImagen() {
        return opImagen;
    }

    /**
     * @param opImagen the opImagen to set
     */
    public void setOpImagen(String opImagen) {
        this.opImagen = opImagen;
    }

    /**
     * @return the opOpcion
     */
    public String getOpOpcion() {
        return opOpcion;
    }

    /**
     * @param opOpcion the opOpcion to set
     */
    public void setOpOpcion(String opOpcion) {
        this.opOpcion = opOpcion;
    }

    /**
     * @return the opPagina
     */
    public String getOpPagina() {
        return opPagina;
    }

    /**
     * @param opPagina the opPagina to set
     */
    public void setOpPagina(String opPagina) {
        this.opPagina = opPagina;
    }

    /**
     * @return the bmOpcionesTbl
     */
    public long getBmOpcionesTbl() {
        return bmOpcionesTbl;
    }

    /**
     * @param bmOpcionesTbl the bmOpcionesTbl to set
     */
    public void setBmOpcionesTbl(long bmOpcionesTbl) {
        this.bmOpcionesTbl = bmOpcionesTbl;
    }

    /**
     * @return the bmUsuariosTbl
     */
    public String getBmUsuariosTbl() {
        return bmUsuariosTbl;
    }

    /**
     * @param bmUsuariosTbl the bmUsuariosTbl to set
     */
    public void setBmUsuariosTbl(String bmUsuariosTbl) {
        this.bmUsuariosTbl = bmUsuariosTbl;
    }

}
