/*
 * Records a site preference on every request that Spring MVC handles, before the controller runs.
 * The constructor fixes one handler, and this object then registers itself as an interceptor. In
 * preHandle it passes both the request and the response to that handler, so the handler may also
 * write to the response.
 */
package org.springframework.mobile.device.site.annotation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.mobile.device.site.SitePreferenceHandler;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Imported by {@link EnableSitePreference}: sets {@code currentSitePreference}.
 */
@Configuration
public class SitePreferenceConfiguration implements WebMvcConfigurer, HandlerInterceptor {

	private final SitePreferenceHandler handler;

	/**
	 * The first non-null handler from the configurer beans is used. Otherwise an anonymous handler
	 * is used, whose default always yields null.
	 */
	public SitePreferenceConfiguration(ObjectProvider<SitePreferenceConfigurer> configurers) {
		this.handler = configurers.stream().map(SitePreferenceConfigurer::getSitePreferenceHandler)
				.filter(handler -> handler != null).findFirst().orElse(new SitePreferenceHandler() {});
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(this);
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		request.setAttribute("currentSitePreference", this.handler.handleSitePreference(request, response));
		return true;
	}

}
