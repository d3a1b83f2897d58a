/*
 * Construction throws GeneralSecurityException whenever FipsMode.isSupported(1) is false;
 * otherwise the constructor does nothing more.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacEngine implements CmacPrimitive {
    public AesCmacEngine() throws GeneralSecurityException {
        if (!FipsMode.isSupported(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
