package ec.fin.biess.bm.web.dto;

import java.io.Serializable;

/**
 * Serializable holder of connection and mail settings. Every field is a plain String that starts
 * null, and no setter parses, trims or validates its input.
 */
public class ConfigDto implements Serializable {

    /**
     * Fixed value. Changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException. Adding a field keeps old data readable, with the new field left null.
     */
    private static final long serialVersionUID = -8933668933690977184L;

    private String appserver;
    private String vendor;
    private String dataSource;

    private String ipBD;
    private String usuarioBD;
    private String claveBD;
    /**
     * Kept as text, so an empty or non-numeric value is accepted here and only fails where a
     * consumer parses it. For example, Integer.parseInt("1234") gives 1234, while "" throws
     * NumberFormatException.
     */
    private String puertoBD;
    private String nombreBD;

    private String ipSMTP;
    /**
     * Stored unparsed, like puertoBD, so the same rule applies: a bad value surfaces only when it
     * is converted to a number.
     */
    private String puertoSMTP;
    private String protocoloSMTP;
    private String remitenteSMTP;

    private String ipServiciosBiess;

    /**
     * @return the appserver
     */
    public String getAppserver() {
        return appserver;
    }

    /**
     * @param appserver the appserver to set
     */
    public void setAppserver(String appserver) {
        this.appserver = appserver;
    }

    /**
     * @return the vendor
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * @param vendor the vendor to set
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * @return the dataSource
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource the dataSource to set
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the ipBD
     */
    public String getIpBD() {
        return ipBD;
    }

    /**
     * @param ipBD the ipBD to set
     */
    public void setIpBD(String ipBD) {
        this.ipBD = ipBD;
    }

    /**
     * @return the usuarioBD
     */
    public String getUsuarioBD() {
        return usuarioBD;
    }

    /**
     * @param usuarioBD the usuarioBD to set
     */
    public void setUsuarioBD(String usuarioBD) {
        this.usuarioBD = usuarioBD;
    }

    /**
     * @return the claveBD
     */
    public String getClaveBD() {
        return claveBD;
    }

    /**
     * @param claveBD the claveBD to set
     */
    public void setClaveBD(String claveBD) {
        this.claveBD = claveBD;
    }

    /**
     * @return the puertoBD
     */
    public String getPuertoBD() {
        return puertoBD;
    }

    /**
     * @param puertoBD the puertoBD to set
     */
    public void setPuertoBD(String puertoBD) {
        this.puertoBD = puertoBD;
    }

    /**
     * @return the nombreBD
     */
    public String getNombreBD() {
        return nombreBD;
    }

    /**
     * @param nombreBD the nombreBD to set
     */
    public void setNombreBD(String nombreBD) {
        this.nombreBD = nombreBD;
    }

    /**
     * @return the ipSMTP
     */
    public String getIpSMTP() {
        return ipSMTP;
    }

    /**
     * @param ipSMTP the ipSMTP to set
     */
    public void setIpSMTP(String ipSMTP) {
        this.ipSMTP = ipSMTP;
    }

    /**
     * @return the puertoSMTP
     */
    public String getPuertoSMTP() {
        return puertoSMTP;
    }

    /**
     * @param puertoSMTP the puertoSMTP to set
     */
    public void setPuertoSMTP(String puertoSMTP) {
        this.puertoSMTP = puertoSMTP;
    }

    /**
     * @return the protocoloSMTP
     */
    public String getProtocoloSMTP() {
        return protocoloSMTP;
    }

    /**
     * @param protocoloSMTP the protocoloSMTP to set
     */
    public void setProtocoloSMTP(String protocoloSMTP) {
        this.protocoloSMTP = protocoloSMTP;
    }

    /**
     * @return the remitenteSMTP
     */
    public String getRemitenteSMTP() {
        return remitenteSMTP;
    }

    /**
     * @param remitenteSMTP the remitenteSMTP to set
     */
    public void setRemitenteSMTP(String remitenteSMTP) {
        this.remitenteSMTP = remitenteSMTP;
    }

    /**
     * @return the ipServiciosBiess
     */
    public String getIpServiciosBiess() {
        return ipServiciosBiess;
    }

    /**
     * @param ipServiciosBiess the ipServiciosBiess to set
     */
    public void setIpServiciosBiess(String ipServiciosBiess) {
        this.ipServiciosBiess = ipServiciosBiess;
    }
}
