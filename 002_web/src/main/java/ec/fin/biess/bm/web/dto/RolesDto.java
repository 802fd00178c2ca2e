package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. The strings and timestamps read null and estado reads -1 until
 * set.
 */
public class RolesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, unlike the primitive long ids in the other DTOs. It is null until set, and
     * unboxing it into a long while null throws NullPointerException.
     */
    private Long roId;
    private Timestamp roFecCreacion;
    private Timestamp roFecModificacion;
    private String roNombre;
    private String bmUsuariosTbl;
    /**
     * Starts at -1 rather than 0, so an unset estado can be told apart from an explicit 0.
     * descripcionEstado is independent of it.
     */
    private int estado = -1;
    private String descripcionEstado;
    private String roIp;

    /**
     * Explicit no-arg constructor. Keep it if other constructors are added, since reflective bean
     * instantiation depends on it.
     */
    public RolesDto() {

    }
    /**
     * @return the roIp
     */
    public String getRoIp() {
        return roIp;
    }

    /**
     * @param roIp the roIp to set
     */
    public void setRoIp(String roIp) {
        this.roIp = roIp;
    }

    /**
     * @return the roId
     */
    public Long getRoId() {
        return roId;
    }

    /**
     * @param roId
     *            the roId to set
     */
    public void setRoId(Long roId) {
        this.roId = roId;
    }

    /**
     * @return the roFecCreacion
     */
    public Timestamp getRoFecCreacion() {
        return roFecCreacion;
    }

    /**
     * @param roFecCreacion
     *            the roFecCreacion to set
     */
    public void setRoFecCreacion(Timestamp roFecCreacion) {
        this.roFecCreacion = roFecCreacion;
    }

    /**
     * @return the roFecModificacion
     */
    public Timestamp getRoFecModificacion() {
        return roFecModificacion;
    }

    /**
     * @param roFecModificacion
     *            the roFecModificacion to set
     */
    public void setRoFecModificacion(Timestamp roFecModificacion) {
        this.roFecModificacion = roFecModificacion;
    }

    /**
     * @return the roNombre
     */
    public String getRoNombre() {
        return roNombre;
    }

    /**
     * @param roNombre
     *            the roNombre to set
     */
    public void setRoNombre(String roNombre) {
        this.roNombre = roNombre;
    }

    /**
     * @return the bmUsuariosTbl
     */
    public String getBmUsuariosTbl() {
        return bmUsuariosTbl;
    }

    /**
     * @param bmUsuariosTbl
     *            the bmUsuariosTbl to set
     */
    public void setBmUsuariosTbl(String bmUsuariosTbl) {
        this.bmUsuariosTbl = bmUsuariosTbl;
    }

    /**
     * @return the estado
     */
    public int getEstado() {
        return estado;
    }

    /**
     * @param estado
     *            the estado to set
     */
    public void setEstado(int estado) {
        this.estado = estado;
    }

    /**
     * @return the descripcionEstado
     */
    public String getDescripcionEstado() {
        return descripcionEstado;
    }

    /**
     * @param descripcionEstado
     *            the descripcionEstado to set
     */
    public void setDescripcionEstado(String descripcionEstado) {
        this.descripcionEstado = descripcionEstado;
    }

}
