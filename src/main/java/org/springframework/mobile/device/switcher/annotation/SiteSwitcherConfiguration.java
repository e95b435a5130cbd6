/*
 * Lets a site switcher stop a request before any controller runs, for example by redirecting it.
 * The constructor picks one handler from the configurer beans and falls back to a default that
 * never redirects. This object registers itself as an interceptor, and the result of preHandle
 * decides whether the chain continues.
 */
package org.springframework.mobile.device.switcher.annotation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.mobile.device.switcher.SiteSwitcherHandler;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Imported by {@link EnableSiteSwitcher}: switches sites after the other interceptors.
 */
@Configuration
public class SiteSwitcherConfiguration implements WebMvcConfigurer, HandlerInterceptor {

	private final SiteSwitcherHandler handler;

	public SiteSwitcherConfiguration(ObjectProvider<SiteSwitcherConfigurer> configurers) {
		this.handler = configurers.stream().map(SiteSwitcherConfigurer::getSiteSwitcherHandler)
				.filter(handler -> handler != null).findFirst().orElse(new SiteSwitcherHandler() {});
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// Interceptors left at the default order 0 run first, so the preference attribute that a
		// switcher may read is already set.
		registry.addInterceptor(this).order(1);
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		return this.handler.handleSiteSwitch(request, response);
	}

}
