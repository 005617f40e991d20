/*
 * Bundles the settings that the license library reads: a fixed subject string, the key store and
 * cipher parameter objects from this package, and the user preferences node for this class's
 * package. All four are built once in the constructor, and the getters only return them
 * afterwards, so every call hands back the same objects.
 */
package ixdanix.license;

import de.schlichtherle.license.CipherParam;
import de.schlichtherle.license.KeyStoreParam;
import de.schlichtherle.license.LicenseParam;

import java.util.prefs.Preferences;

public class BitronicaLicenseParam implements LicenseParam {

	private String subject;
	private KeyStoreParam keyStoreParam;
	private CipherParam cipherParam;
	private Preferences userPrefs;

	public BitronicaLicenseParam() {
		subject = "Программа IxdaNix";
		keyStoreParam = new BitronicaKeyStoreParam();
		cipherParam = new BitronicaCipherParam();
		userPrefs = Preferences.userNodeForPackage(BitronicaLicenseParam.class);
	}

	@Override
	public String getSubject() {
		return subject;
	}

	@Override
	public Preferences getPreferences() {
		return userPrefs;
	}

	@Override
	public KeyStoreParam getKeyStoreParam() {
		return keyStoreParam;
	}

	@Override
	public CipherParam getCipherParam() {
		return cipherParam;
	}

}
