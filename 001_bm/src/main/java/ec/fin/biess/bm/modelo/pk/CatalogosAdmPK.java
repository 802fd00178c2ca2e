/*
 * Embeddable two-part key over CA_CATALOGO and CA_CODIGO; equals and hashCode both read both
 * fields, so two key objects match by content rather than by identity.
 */
package ec.fin.biess.bm.modelo.pk;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for CatalogosAdm.
 * 
 */
@Embeddable
public class CatalogosAdmPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="CA_CATALOGO")
	private String caCatalogo;

	@Column(name="CA_CODIGO")
	private String caCodigo;

	public CatalogosAdmPK() {
	}
	public String getCaCatalogo() {
		return this.caCatalogo;
	}
	public void setCaCatalogo(String caCatalogo) {
		this.caCatalogo = caCatalogo;
	}
	public String getCaCodigo() {
		return this.caCodigo;
	}
	public void setCaCodigo(String caCodigo) {
		this.caCodigo = caCodigo;
	}

	/**
	 * Both fields of this object must be set first, because each is dereferenced; a null field on
	 * the other object just gives false.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CatalogosAdmPK)) {
			return false;
		}
		CatalogosAdmPK castOther = (CatalogosAdmPK)other;
		return 
			this.caCatalogo.equals(castOther.caCatalogo)
			&& this.caCodigo.equals(castOther.caCodigo);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		// Example: "A" (hash 65) and "B" (hash 66) give 17*31+65=592, then 592*31+66=18418.
		hash = hash * prime + this.caCatalogo.hashCode();
		hash = hash * prime + this.caCodigo.hashCode();
		
		return hash;
	}

}
