/*
 * Answers the license library's key store questions with fixed values: the alias "IxdaNix" and a
 * constant store password, while getStream returns the iFile field and getKeyPwd returns null.
 */
package ixdanix.license;

import de.schlichtherle.license.KeyStoreParam;

import java.io.IOException;
import java.io.InputStream;

public class BitronicaKeyStoreParam implements KeyStoreParam {


    private InputStream iFile=null;

    @Override
    public InputStream getStream() throws IOException {
        return iFile;
    }

    @Override
    public String getAlias() {
        return "IxdaNix";
    }

    @Override
    public String getStorePwd() {
        return "CHANGE_ME_STORE_PASSWORD";
    }

    @Override
    public String getKeyPwd() {
        return null;
    }

}
