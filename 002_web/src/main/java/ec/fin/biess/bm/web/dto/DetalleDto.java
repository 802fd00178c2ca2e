package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. The long ids read 0 and the other fields read null until they are
 * set.
 */
public class DetalleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long tcIdDetalle;
    /**
     * Typed long, like CabeceraDto.tcId. Nothing here checks that the value refers to an existing
     * cabecera, and 0 means either unset or an explicit 0.
     */
    private long tcIdCabecera;
    private String tcDescripcionEtapa;
    private String tcOrigenEtapa;
    /**
     * Both timestamps are stored and returned without copying, so outside changes to the instance
     * are visible here.
     */
    private Timestamp tcFechaCreacion;
    private Timestamp tcFechaModificacion;
    /**
     * Separate from the numeric tcIdDetalle. Neither setter touches the other field, so the two
     * are never kept in step here.
     */
    private String tcIdCodigoDetalle;

    /**
     * @return the tcIdDetalle
     */
    public long getTcIdDetalle() {
        return tcIdDetalle;
    }

    /**
     * @param tcIdDetalle the tcIdDetalle to set
     */
    public void setTcIdDetalle(long tcIdDetalle) {
        this.tcIdDetalle = tcIdDetalle;
    }

    /**
     * @return the tcIdCabecera
     */
    public long getTcIdCabecera() {
        return tcIdCabecera;
    }

    /**
     * @param tcIdCabecera the tcIdCabecera to set
     */
    public void setTcIdCabecera(long tcIdCabecera) {
        this.tcIdCabecera = tcIdCabecera;
    }

    /**
     * @return the tcDescripcionEtapa
     */
    public String getTcDescripcionEtapa() {
        return tcDescripcionEtapa;
    }

    /**
     * @param tcDescripcionEtapa the tcDescripcionEtapa to set
     */
    public void setTcDescripcionEtapa(String tcDescripcionEtapa) {
        this.tcDescripcionEtapa = tcDescripcionEtapa;
    }

    /**
     * @return the tcOrigenEtapa
     */
    public String getTcOrigenEtapa() {
        return tcOrigenEtapa;
    }

    /**
     * @param tcOrigenEtapa the tcOrigenEtapa to set
     */
    public void setTcOrigenEtapa(String tcOrigenEtapa) {
        this.tcOrigenEtapa = tcOrigenEtapa;
    }

    /**
     * @return the tcFechaCreacion
     */
    public Timestamp getTcFechaCreacion() {
        return tcFechaCreacion;
    }

    /**
     * @param tcFechaCreacion the tcFechaCreacion to set
     */
    public void setTcFechaCreacion(Timestamp tcFechaCreacion) {
        this.tcFechaCreacion = tcFechaCreacion;
    }

    /**
     * @return the tcFechaModificacion
     */
    public Timestamp getTcFechaModificacion() {
        return tcFechaModificacion;
    }

    /**
     * @param tcFechaModificacion the tcFechaModificacion to set
     */
    public void setTcFechaModificacion(Timestamp tcFechaModificacion) {
        this.tcFechaModificacion = tcFechaModificacion;
    }

    /**
     * @return the tcIdCodigoDetalle
     */
    public String getTcIdCodigoDetalle() {
        return tcIdCodigoDetalle;
    }

    /**
     * @param tcIdCodigoDetalle the tcIdCodigoDetalle to set
     */
    public void setTcIdCodigoDetalle(String tcIdCodigoDetalle) {
        this.tcIdCodigoDetalle = tcIdCodigoDetalle;
    }
}
