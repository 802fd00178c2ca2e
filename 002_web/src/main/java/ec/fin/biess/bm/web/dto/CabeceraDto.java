package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. Fields start at Java defaults, so tcId reads 0 and both timestamps
 * read null until their setters are called.
 */
public class CabeceraDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long tcId;
    private String tcNombreEtapa;
    /**
     * Timestamp is mutable, and these accessors store and return the same instance without
     * copying. A caller changing it also changes this object.
     */
    private Timestamp tcFechaCreacion;
    private Timestamp tcFechaModificacion;

    /**
     * @return the tcId
     */
    public long getTcId() {
        return tcId;
    }

    /**
     * @param tcId the tcId to set
     */
    public void setTcId(long tcId) {
        this.tcId = tcId;
    }

    /**
     * @return the tcNombreEtapa
     */
    public String getTcNombreEtapa() {
        return tcNombreEtapa;
    }

    /**
     * @param tcNombreEtapa the tcNombreEtapa to set
     */
    public void setTcNombreEtapa(String tcNombreEtapa) {
        this.tcNombreEtapa = tcNombreEtapa;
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

}
