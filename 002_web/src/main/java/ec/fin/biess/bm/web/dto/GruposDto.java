package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. The id reads 0 and the strings and timestamps read null until set.
 */
public class GruposDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long grIdGrupo;
    /**
     * Starts at -1 rather than 0, so an unset estado can be told apart from an explicit 0.
     * descEstado is independent and is never derived from it.
     */
    private int estado = -1;
    private String descEstado;
    private Timestamp grFecCreacion;
    private Timestamp grFecModificacion;
    private String grNombre;
    /**
     * Held as a String here, while grIdGrupo is a long. Callers filling it must do any conversion
     * themselves.
     */
    private String bmUsuariosTbl;
    private String grIp;

    /**
     * Explicit public no-arg constructor. Keep it if other constructors are added, since Java then
     * stops generating a default one and reflective bean instantiation would fail.
     */
    public GruposDto() {

    }
    /**
     * @return the grIp
     */
    public String getGrIp() {
        return grIp;
    }

    /**
     * @param grIp the grIp to set
     */
    public void setGrIp(String grIp) {
        this.grIp = grIp;
    }

    /**
     * @return the grIdGrupo
     */
    public long getGrIdGrupo() {
        return grIdGrupo;
    }

    /**
     * @param grIdGrupo the grIdGrupo to set
     */
    public void setGrIdGrupo(long grIdGrupo) {
        this.grIdGrupo = grIdGrupo;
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
     * @return the descEstado
     */
    public String getDescEstado() {
        return descEstado;
    }

    /**
     * @param descEstado
     *            the descEstado to set
     */
    public void setDescEstado(String descEstado) {
        this.descEstado = descEstado;
    }

    /**
     * @return the grFecCreacion
     */
    public Timestamp getGrFecCreacion() {
        return grFecCreacion;
    }

    /**
     * @param grFecCreacion
     *            the grFecCreacion to set
     */
    public void setGrFecCreacion(Timestamp grFecCreacion) {
        this.grFecCreacion = grFecCreacion;
    }

    /**
     * @return the grFecModificacion
     */
    public Timestamp getGrFecModificacion() {
        return grFecModificacion;
    }

    /**
     * @param grFecModificacion
     *            the grFecModificacion to set
     */
    public void setGrFecModificacion(Timestamp grFecModificacion) {
        this.grFecModificacion = grFecModificacion;
    }

    /**
     * @return the grNombre
     */
    public String getGrNombre() {
        return grNombre;
    }

    /**
     * @param grNombre
     *            the grNombre to set
     */
    public void setGrNombre(String grNombre) {
        this.grNombre = grNombre;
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

}
