/*
 * Registers one app with Robolectric's shadow package manager: a package labelled Tunnel VPN, a
 * service that requires BIND_VPN_SERVICE and answers VpnService.SERVICE_INTERFACE, and a
 * launchable activity. Package queries for VPN services or launcher entries then find it.
 */
package com.evbelio.tv.player

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.net.VpnService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object TestVpnApp {
    const val PACKAGE = "org.example.tunnel"
    const val LABEL = "Tunnel VPN"

    @JvmStatic
    fun install() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // The package, service and activity share this one ApplicationInfo, flagged installed, so
        // each resolves to the same label.
        val app = ApplicationInfo().apply { packageName = PACKAGE; nonLocalizedLabel = LABEL; flags = ApplicationInfo.FLAG_INSTALLED }
        pm.installPackage(PackageInfo().apply { packageName = PACKAGE; applicationInfo = app })
        val service = ServiceInfo().apply {
            packageName = PACKAGE; name = "$PACKAGE.TunnelService"; applicationInfo = app
            permission = Manifest.permission.BIND_VPN_SERVICE; exported = true
        }
        pm.addOrUpdateService(service)
        // Without this filter, an intent query for VpnService.SERVICE_INTERFACE would not resolve
        // to the service.
        pm.addIntentFilterForService(ComponentName(PACKAGE, service.name), IntentFilter(VpnService.SERVICE_INTERFACE))
        val activity = ActivityInfo().apply { packageName = PACKAGE; name = "$PACKAGE.MainActivity"; applicationInfo = app; exported = true }
        pm.addOrUpdateActivity(activity)
        // Both categories are added so the activity resolves for ACTION_MAIN from a phone launcher
        // and from a TV (leanback) launcher.
        pm.addIntentFilterForActivity(ComponentName(PACKAGE, activity.name), IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
        })
    }
}
