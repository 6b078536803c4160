package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileAcceptor {

    boolean accept(@NonNull File file);

    Object invoke(int op, Object... args);

}
