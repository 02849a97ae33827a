/*
 * Client-side setup loads the config and registers a key binding with the translation keys shown
 * and GLFW key N. It opens ConfigScreen whenever that key is pressed. The binding is kept in a
 * static field so that the end-of-tick listener can poll it.
 */
package com.dorrorio.somethingsmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SomeThingsModClient implements ClientModInitializer {

    /**
     * This is set once in onInitializeClient, and the tick listener assumes it is non-null.
     */
    private static class_304 configKeyBinding;

    @Override
    public void onInitializeClient() {
        // Загружаем конфигурацию на клиенте
        ModConfig.load();

        // Регистрируем клавишу 'N'
        configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.somethingsmod.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                "category.somethingsmod.main"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued for the binding during the tick. Each pass opens
            // a new ConfigScreen and passes client.field_1755 to its constructor.
            while (configKeyBinding.method_1436()) {
                // Открываем экран конфигурации
                client.method_1507(new ConfigScreen(client.field_1755));
            }
        });
    }
}
