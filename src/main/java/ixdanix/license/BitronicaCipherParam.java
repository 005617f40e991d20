/*
 * Supplies the fixed key password that the license library's CipherParam interface requests.
 */
package ixdanix.license;

import de.schlichtherle.license.CipherParam;

public class BitronicaCipherParam implements CipherParam {
    @Override
    public String getKeyPwd() {
            return "CHANGE_ME_CIPHER_PASSWORD";
    }
}
