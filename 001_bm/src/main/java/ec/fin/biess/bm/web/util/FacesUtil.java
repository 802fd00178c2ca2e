/*
 * Thin wrappers that send a JavaScript call or a component update through the current PrimeFaces
 * request context.
 */
package ec.fin.biess.bm.web.util;

import org.primefaces.context.RequestContext;

public class FacesUtil {

	public static void executeJs(String js) {
		RequestContext rc = RequestContext.getCurrentInstance();
		rc.execute(js);
	}
	
	public static void update(String element) {
		RequestContext rc = RequestContext.getCurrentInstance();
		rc.update(element);
	}

}
