package ec.fin.biess.bm.web.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable transfer object. Every field, including the caFoto bytes, goes into the serialized
 * form, so its size grows with the image held.
 */
public class CatalogosDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caCatalogo;
    private String caCodigo;
    private String caContenidoHtml;
    private String caDescripcion;
    /**
     * Starts at -1 rather than Java's 0, so a caEstado that was never set can be told apart from
     * one explicitly set to 0.
     */
    private int caEstado = -1;
    /**
     * Independent of caEstado: setting one never updates the other, so whoever fills the object
     * must keep the two in step.
     */
    private String caEstadoDesc;
    /**
     * The three timestamps are stored and returned by reference. Each reads null until set, and
     * nothing here orders creation before last update.
     */
    private Timestamp caFecCreacion;
    private Timestamp caFecSistema;
    private Timestamp caFecUltActualizacion;
    private String caUrl;
    private String caTipoCatalogo;
    /**
     * The array is kept and returned by reference, not copied. Writes into it by any caller show
     * up in this object, and changes here show up for every holder of the array.
     */
    private byte[] caFoto;
    private String nombreImagen;

    /**
     * @return the caCatalogo
     */
    public String getCaCatalogo() {
        return caCatalogo;
    }

    /**
     * @param caCatalogo the caCatalogo to set
     */
    public void setCaCatalogo(String caCatalogo) {
        this.caCatalogo = caCatalogo;
    }

    /**
     * @return the caCodigo
     */
    public String getCaCodigo() {
        return caCodigo;
    }

    /**
     * @param caCodigo the caCodigo to set
     */
    public void setCaCodigo(String caCodigo) {
        this.caCodigo = caCodigo;
    }

    /**
     * @return the caContenidoHtml
     */
    public String getCaContenidoHtml() {
        return caContenidoHtml;
    }

    /**
     * @param caContenidoHtml the caContenidoHtml to set
     */
    public void setCaContenidoHtml(String caContenidoHtml) {
        this.caContenidoHtml = caContenidoHtml;
    }

    /**
     * @return the caDescripcion
     */
    public String getCaDescripcion() {
        return caDescripcion;
    }

    /**
     * @param caDescripcion the caDescripcion to set
     */
    public void setCaDescripcion(String caDescripcion) {
        this.caDescripcion = caDescripcion;
    }

    /**
     * @return the caEstado
     */
    public int getCaEstado() {
        return caEstado;
    }

    /**
     * @param caEstado the caEstado to set
     */
    public void setCaEstado(int caEstado) {
        this.caEstado = caEstado;
    }

    /**
     * @return the caEstadoDesc
     */
    public String getCaEstadoDesc() {
        return caEstadoDesc;
    }

    /**
     * @param caEstadoDesc the caEstadoDesc to set
     */
    public void setCaEstadoDesc(String caEstadoDesc) {
        this.caEstadoDesc = caEstadoDesc;
    }

    /**
     * @return the caFecCreacion
     */
    public Timestamp getCaFecCreacion() {
        return caFecCreacion;
    }

    /**
     * @param caFecCreacion the caFecCreacion to set
     */
    public void setCaFecCreacion(Timestamp caFecCreacion) {
        this.caFecCreacion = caFecCreacion;
    }

    /**
     * @return the caFecSistema
     */
    public Timestamp getCaFecSistema() {
        return caFecSistema;
    }

    /**
     * @param caFecSistema the caFecSistema to set
     */
    public void setCaFecSistema(Timestamp caFecSistema) {
        this.caFecSistema = caFecSistema;
    }

    /**
     * @return the caFecUltActualizacion
     */
    public Timestamp getCaFecUltActualizacion() {
        return caFecUltActualizacion;
    }

    /**
     * @param caFecUltActualizacion the caFecUltActualizacion to set
     */
    public void setCaFecUltActualizacion(Timestamp caFecUltActualizacion) {
        this.caFecUltActualizacion = caFecUltActualizacion;
    }

    /**
     * @return the caUrl
     */
    public String getCaUrl() {
        return caUrl;
    }

    /**
     * @param caUrl the caUrl to set
     */
    public void setCaUrl(String caUrl) {
        this.caUrl = caUrl;
    }

    /**
     * @return the caTipoCatalogo
     */
    public String getCaTipoCatalogo() {
        return caTipoCatalogo;
    }

    /**
     * @param caTipoCatalogo the caTipoCatalogo to set
     */
    public void setCaTipoCatalogo(String caTipoCatalogo) {
        this.caTipoCatalogo = caTipoCatalogo;
    }

    /**
     * @return the caFoto
     */
    public byte[] getCaFoto() {
        return caFoto;
    }

    /**
     * @param caFoto the caFoto to set
     */
    public void setCaFoto(byte[] caFoto) {
        this.caFoto = caFoto;
    }

    /**
     * @return the nombreImagen
     */
    public String getNombreImagen() {
        return nombreImagen;
    }

    /**
     * @param nombreImagen the nombreImagen to set
     */
    public void setNombreImagen(String nombreImagen) {
        this.nombreImagen = nombreImagen;
    }
}
