package app.ui;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenSession;

/**
 * Интерфейс для установления соединения с ручкой.
 */
public interface NovoPenConnector {

    /**
     * Получение IsoDep из Tag
     *
     * @param tag
     *            метка
     * @return IsoDep
     */
    IsoDep toIsoDep(Tag tag);

    /**
     * Подключиться к ручке по технологии NFC
     *
     * @param isoDep
     *            NFC IsoDep
     * @param dispatcher
     *            диспетчер
     * @return {@link NovoPenSession} сессия взаимодействия с ручкой
     */
    NovoPenSession connect(IsoDep isoDep, Dispatcher3 dispatcher);

    Object dispatch(int _method, Object... args);
}
